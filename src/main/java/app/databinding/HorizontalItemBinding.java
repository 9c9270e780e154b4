/*
 * Binds a content item view model to a horizontal card. The image is loaded from the item's
 * HORIZONTAL_SM mobile image URL with the model's placeholder, and a text view shows the item
 * name. setVariable stores the model and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings consumes these flags to decide which views to update, and it applies the width
 * percent only on the 0x2 path.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.contentdetails.ContentItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

public final class HorizontalItemBinding extends InfoPanelBinding {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public HorizontalItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the inflated tree: index 0 is the root
        // ConstraintLayout, index 1 the image, and index 2 the text view passed on as badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HorizontalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] viewObjs) {
        super(bindingComponent, root, (ImageView) viewObjs[1],
                null,
                null,
                (TextView) viewObjs[2]);
        this.image.setTag(null);
        this.mRootLayout = (ConstraintLayout) viewObjs[0];
        this.mRootLayout.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 alone sends executeBindings through both
                // the content branch and the width branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 55 is accepted; any other id returns false and leaves the flags
            // untouched.
            if (55 == variableId) {
                this.viewModel = (ContentItemViewModel) variable;
                synchronized(this) {
                    // Flag 0x1 feeds only the content branch, so a new model rebinds the image and
                    // text but not the width.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
            }
            else {
                variableSet = false;
                }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ContentItemViewModel viewModel = this.viewModel;
        int viewModelPlaceholderRes = 0;
        String viewModelContentGetImageUrlImageDesignTypeHORIZONTAL_SMDeviceTypeMOBILE = null;
        String viewModelContentName = null;
        Item viewModelContent = null;


        // Either flag reloads the content. With a null model the defaults stay, so placeholder 0,
        // a null URL and a null name reach the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }

                    if (viewModelContent != null) {
                        // read viewModel.content.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE)
                        viewModelContentGetImageUrlImageDesignTypeHORIZONTAL_SMDeviceTypeMOBILE = viewModelContent.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE);
                        // read viewModel.content.name
                        viewModelContentName = viewModelContent.name;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, viewModelContentGetImageUrlImageDesignTypeHORIZONTAL_SMDeviceTypeMOBILE, viewModelPlaceholderRes, 0, 0, 0);
            TextViewBindingAdapter.setText(this.badge, viewModelContentName);
        }
        // Example: after setVariable alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the width is
        // not reapplied; after invalidateAll it is 0x2 and both branches run.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters2.setWidthPercent(35, this.mRootLayout);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
