/*
 * Binds a BannerItemModel to a card: the item's observable image URL goes to the image loader and
 * its observable title goes to the label, and setWidthPercent gets 90 for the root. setVariable,
 * onFieldChange and invalidateAll each add a bit to mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits under the lock, clears them and refreshes only the views
 * whose mask they hit. The item's imageUrl and title observables sit in local slots 0 and 1, so
 * their changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;

public final class CardItemBinding extends ItemLabelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with id root carries no binding tag, so mapBindings finds it by id and puts it
        // in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CardItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the constraint root, 1 the image, 2 the label and 3 the card found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) bindings[3];
        // Clears the tags that mapBindings used to locate the views; setRootTag then links this
        // binding to the root view.
        this.image.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial field value with only the invalidateAll bit, so the first
        // pass runs every branch once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 stands alone; 0x8 lies in masks 0xd, 0xe and
                // 0x8, so the next pass refreshes the image, the label and the width.
                mDirtyFlags = 0x8L;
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
        // Id 55 is the item; its bit 0x4 lies in both 0xd and 0xe, so a new item reloads the image
        // and the label but not the width. Any other id returns false, telling the caller the
        // variable does not belong here.
        if (55 == variableId) {
            this.item = (app.model.category.BannerItemModel) variable;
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
            case 0 :
                // Only fieldId 0 counts; any other id marks nothing and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeItemTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.category.BannerItemModel item = this.item;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
        int itemPlaceholderRes = 0;
        java.lang.String itemImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.imageUrl
                            itemImageUrl = item.imageUrl;
                            // read item.placeholderRes
                            itemPlaceholderRes = item.placeholderRes;
                        }
                        // Moves slot 0's listener to the current imageUrl observable, or drops it
                        // when the item is null, so later set calls on it reach onFieldChange.
                        updateRegistration(0, itemImageUrl);


                        if (itemImageUrl != null) {
                            // read item.imageUrl.get()
                            itemImageUrlGet = itemImageUrl.get();
                        }
                }
                // Example: item.title.set changes bit 0x2 only; 0x2 & 0xd is 0, so the image is
                // left alone, while 0x2 & 0xe is nonzero, so only this branch and the label update
                // run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.title;
                        }
                        updateRegistration(1, itemTitle);


                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item, the URL is null and placeholder 0 is what the loader receives.
            app.ui.ImageBindingAdapter.loadImage(this.image, itemImageUrlGet, itemPlaceholderRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidateAll, so the width is applied at construction and not on each
            // item change.
            bindingadapters.BindingAdapters2.setWidthPercent(90, this.constraintRoot);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
