/*
 * Binds a ContentDetailsViewModel to a panel holding a RecyclerView and a ProgressBar. The list
 * gets the model's promo adapter, and the progress bar follows isLoadingDetails. setItem marks the
 * item bit, and the registered isLoadingDetails observable reports through onFieldChange.
 * executeBindings consumes both bits to update the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.contentdetails.ContentDetailsViewModel;
import app.contentdetails.ContentItemViewModel;
import app.di.ItemAdapter;

public final class ProgressListBinding2 extends RecyclerPanelBinding2  {

    // bit 0: item.isLoadingDetails, bit 1: item, bit 2: full rebind
    public long dirtyFlags = -1L;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * mapBindings returns three slots: container at 0, list at 1 and progressBar at 2. No id map
     * is passed, so all three are found through their binding tags.
     */
    public ProgressListBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressListBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.list.setTag(null);
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which lies in both masks used by executeBindings (0x6 and 0x7), so
            // the adapter and the progress bar are both refreshed.
            dirtyFlags = 4L;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 55 goes through setItem, keeping the flag, notify and rebind steps in one place. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((ContentDetailsViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable final ContentDetailsViewModel item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoadingDetails((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the only registration. fieldId 0 sets bit 0 and returns true to report that the
     * flags changed; other ids return false.
     */
    private boolean onChangeItemIsLoadingDetails(ObservableBoolean ItemIsLoadingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ContentDetailsViewModel item = this.mItem;
        // The adapter is fetched only when the item bit or the full-rebind bit is set. For
        // example, dirtyFlags 0x1 (only loading changed) gives 0x1 & 0x6 = 0, so the list keeps
        // its current adapter.
        final ItemAdapter<ContentItemViewModel> promoAdapter = ((dirtyFlags & 0x6L) != 0 && item != null) ? item.promoAdapter : null;
        final ObservableBoolean itemIsLoadingDetails = (item != null) ? item.isLoadingDetails : null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering slot 0 on each pass makes the observer follow the isLoadingDetails of
            // whichever item is current.
            updateRegistration(0, itemIsLoadingDetails);
            final boolean itemIsLoadingDetailsGet = itemIsLoadingDetails != null ? itemIsLoadingDetails.get() : false;

            if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters2.setAbstractAdapter(this.list, promoAdapter);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // A null item or a null observable yields false here.
                BindingAdapters2.setVisibleIf(this.progressBar, itemIsLoadingDetailsGet, false);
            }
        }
    }
}
