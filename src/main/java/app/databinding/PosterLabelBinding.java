/*
 * Binds a labelled poster from an ImageViewModel: its image URL and placeholder go to the left
 * icon, and its label goes to the title text. The model arrives through setVariable, and its two
 * ObservableFields are registered in slots 0 and 1. Each field change or model swap sets a dirty
 * bit that executeBindings consumes to rewrite only the affected view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;

import app.ui.ImageBindingAdapter;
import image.ImageViewModel;

public final class PosterLabelBinding extends IconPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card and image view carry no expressions; they are found by id at indices 3 and 4,
        // which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    /**
     * Bits: 0x1 image URL, 0x2 label, 0x4 model replaced, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleView;

    public PosterLabelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PosterLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4, the id-located image view, goes to the base as its second ImageView; the base's
        // two remaining views are passed as null.
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , null
                , null
        );
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is 0x8, part of both masks 0xd and 0xe, so the icon and the title are both
                // rebound.
                mDirtyFlags = 8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is accepted; other ids return false.
        if (55 == variableId) {
            this.viewModel = (ImageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings: 0 for the image
            // URL, 1 for the label.
            case 0 :
                return onViewModelImageUrl(fieldId);
            case 1 :
                return onViewModelLabel(fieldId);
        }
        return false;
    }
    private boolean onViewModelImageUrl(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelLabel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageUrlGet = null;
        String viewModelLabelGet = null;
        int viewModelPlaceholderRes = 0;
        ObservableField<String> viewModelLabel = null;
        ObservableField<String> viewModelImageUrl = null;
        ImageViewModel imageViewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is image URL, model or full refresh; a label change alone (0x2) skips the
            // image reload.
            if ((dirtyFlags & 0xdL) != 0) {
                if (imageViewModel != null) {
                    viewModelImageUrl = imageViewModel.imageUrl;
                    // placeholderResId is a plain field, re-read only with the model; without a
                    // model it stays 0 and the URL stays null.
                    viewModelPlaceholderRes = imageViewModel.placeholderResId;
                }
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // Mask 0xe is label, model or full refresh, so an image URL change does not reset the
            // text.
            if ((dirtyFlags & 0xeL) != 0) {
                if (imageViewModel != null) {
                    viewModelLabel = imageViewModel.label;
                }
                updateRegistration(1, viewModelLabel);

                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon loads the URL with the model's placeholder resource; the last three
            // arguments are passed as 0.
            ImageBindingAdapter.loadImage(this.leftIcon, viewModelImageUrlGet, viewModelPlaceholderRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelLabelGet);
        }
    }
}
