/*
 * Binds a card layout to a CardViewModel: the view model's title, image and highlight state set
 * the text, the loaded image and the card background, and an observable visible flag drives a
 * second card view. Only visible is observed; the other values are plain fields read when the view
 * model is set or everything is invalidated. setVariable, onFieldChange and invalidateAll mark
 * bits in mDirtyFlags, and executeBindings takes and clears them and updates the matching views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import profiles.CardViewModel;

public final class CardItemBinding5 extends CardItemBinding4 {

    /**
     * A second CardView taken from slot 3, separate from mCard in slot 1; only its visibility is
     * bound.
     */
    @NonNull
    public final CardView cardView;

    public CardItemBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots with no id map, so every bound view is found by its binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardItemBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets slots 1, 2 and 4; slot 0 is the root layout, whose tag is only
        // cleared.
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
        );
        this.mCard.setTag(null);
        this.mImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so one pass refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
        // 55 is the variable id of viewModel
        if (55 == variableId) {
            this.mViewModel = (CardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.visible changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHighlighted = false;
        String viewModelTitle = null;
        String viewModelImageUrl = null;
        int viewModelPlaceholderRes = 0;
        CardViewModel viewModel = mViewModel;
        Drawable cardViewBackground = null;
        boolean viewModelVisibleGet = false;
        ObservableBoolean viewModelVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // These plain fields are not observed, so a change to them on the same view model
            // shows only after setVariable or invalidateAll; with no view model they stay false,
            // null and 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highlighted
                    viewModelHighlighted = viewModel.highlighted;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.placeholderRes;
                }
                // These bits go only into the local copy, which is never written back to
                // mDirtyFlags.
                if(viewModelHighlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // card background drawable chosen by viewModel.highlighted
                cardViewBackground = AppCompatResources.getDrawable(mCard.getContext(), viewModelHighlighted ? 2131232006 : 2131230866);
            }

            // Runs for any of the three bits, so the visible observable is re-read and
            // re-registered even when only it changed.
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.visible;
            }
            // Moves slot 0's listener to the current visible observable, or drops it when there is
            // none.
            updateRegistration(0, viewModelVisible);

            if (viewModelVisible != null) {
                // read viewModel.visible.get()
                viewModelVisibleGet = viewModelVisible.get();
            }
        }
        // Same 0x6 mask as the read block, so the values written here were read in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mCard, cardViewBackground);
            // Passes the view model's image URL and placeholder resource; the three trailing
            // arguments are always 0.
            ImageBindingAdapter.loadImage(this.mImage, viewModelImageUrl, viewModelPlaceholderRes,
                    0,
                    0,
                    0);
            TextViewBindingAdapter.setText(this.mTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the value passed is false.
            BindingAdapters2.setVisibleIf(this.cardView, viewModelVisibleGet, false);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll in the constructor replaces it with 0x4 before
     * any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings invalidated
        flag 3 (0x8L): viewModel.highlighted is false
        flag 4 (0x10L): viewModel.highlighted is true
    flag mapping end*/
}
