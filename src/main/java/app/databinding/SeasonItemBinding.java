/*
 * Binds one season row to a SeasonItem: its observable title sets the text, its selected flag
 * picks the text color, and selected together with promoSelected picks the background. title and
 * promoSelected are observed through listener slots 1 and 0. selected is read directly and never
 * registered, so its changes show only in a pass triggered by something else. Writers mark bits in
 * mDirtyFlags, and executeBindings takes and clears them, reading selected a second time when the
 * background needs it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brightcove.player.R;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonItem;

/**
 * Supplies the title view to SeasonsDialogBinding and runs the row's bindings.
 */
public final class SeasonItemBinding extends SeasonsDialogBinding {

    public SeasonItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots with no id map: slot 0 is the root layout and slot 1 the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SeasonItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so one pass sets text, color and
                // background.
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
        // Only id 55 is accepted and other ids return false; bit 0x4 is in the 0xc, 0xd and 0xe
        // masks, so a new item refreshes every part of the row.
        boolean variableSet = true;
        // 55 is the variable id of viewModel
        if (55 == variableId) {
            this.mViewModel = (SeasonItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Slot 0 is promoSelected (bit 0x1) and slot 1 is title (bit 0x2); only fieldId 0, a
        // change of the value, counts.
        switch (localFieldId) {
            case 0 :
                // viewModel.promoSelected changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2, which makes the next pass re-read and re-register the title.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during the pass gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeasonItem viewModel = mViewModel;
        boolean selectedWithoutPromo = false;
        Drawable titleBackground = null;
        boolean viewModelSelectedGet = false;
        int titleTextColor = 0;
        boolean viewModelPromoSelectedGet = false;
        boolean viewModelPromoSelectedGet1 = false;
        ObservableBoolean viewModelPromoSelected = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel or full invalidation, the only cases that read selected here; with
            // no item it stays false and R.color.white is used.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModel.selected.get();
                }
                // Bits 0x10 to 0x200 are set only in this local copy and never reach mDirtyFlags;
                // of them only 0x200 is checked later.
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // text color resource chosen by viewModel.selected
                titleTextColor = ViewDataBinding.getColorFromResource(this.mTitle, viewModelSelectedGet ? 2131099684 : R.color.white);
            }
            // 0xd adds promoSelected's own bit to 0xc, so a change of promoSelected alone
            // recomputes the background.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.promoSelected
                    viewModelPromoSelected = viewModel.promoSelected;
                }
                // Moves slot 0's listener to the current promoSelected observable, or drops it
                // when there is none.
                updateRegistration(0, viewModelPromoSelected);

                if (viewModelPromoSelected != null) {
                    // read viewModel.promoSelected.get()
                    viewModelPromoSelectedGet = viewModelPromoSelected.get();
                }

                // read !viewModel.promoSelected.get()
                viewModelPromoSelectedGet1 = !viewModelPromoSelectedGet;
                // 0x200 marks that promoSelected is false, the only case in which the background
                // depends on selected.
                if(viewModelPromoSelectedGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xe is title, viewModel or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // When only promoSelected changed (bit 0x1) the earlier read of selected was skipped, so
        // it is read here; for example promoSelected going from true to false on a selected item
        // gives 0x1, then 0x200, then selected true, and the background switches to the first
        // drawable.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.selected.get()
                viewModelSelectedGet = viewModel.selected.get();
            }
            // When 0xc was set the same read already ran above, so this only records the local
            // branch bits again.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // selectedWithoutPromo is true only when selected is true and promoSelected is false, so a
        // promo-selected item always gets the second background.
        if((dirtyFlags & 0xdL) != 0) {
            // selected and not promo selected
            if (viewModelPromoSelectedGet1) {
                selectedWithoutPromo = viewModelSelectedGet;
            }
            if(selectedWithoutPromo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            titleBackground = AppCompatResources.getDrawable(this.mTitle.getContext(), selectedWithoutPromo ? R.drawable.bg_color_dca523_corner_8 : R.drawable.bg_trans_white_10_corner_8);
        }
        // Same 0xd mask as the computation, so the drawable set here was chosen in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mTitle, titleBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, viewModelTitleGet);
        }
        // The color is applied only under 0xc, so a change of promoSelected alone leaves it as it
        // was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mTitle.setTextColor(titleTextColor);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll in the constructor replaces it with 0x8 before
     * any pass, and bits above 0x8 appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.promoSelected
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
