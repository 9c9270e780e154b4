/*
 * Binds a WatchListViewModel to a screen container and hides the container frame while the view
 * model's loading flag is true. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the same lock, reads
 * loading, registers it in slot 0 so its changes return through onFieldChange, and applies the
 * visibility. Bit 1 marks a loading change, bit 2 a new view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.rx.WatchListViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class FrameLayoutBinding extends ScreenContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the inner frame's id to slot 2 of the three-slot array that mapBindings fills.
        // Slots 0 and 1 hold the root and the container.
        sViewsWithIds.put(R.id.inner_frame, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        // the inner frame has an id but no field of its own
        FrameLayout innerFrame = (FrameLayout) bindings[2];
        // Clears the tags that mapBindings used to locate these views; setRootTag then marks the
        // root as belonging to this binding.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable WatchListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 55 is the same variable id that setVariable accepts, so both paths notify observers of
        // the view model property.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WatchListViewModel viewModel = this.viewModel;
        long bindFlags = dirtyFlags & 0x7L;
        boolean containerVisible;
        if (bindFlags != 0L) {
            ObservableBoolean viewModelPosterLoading;
            if (viewModel != null) {
                viewModelPosterLoading = viewModel.loading;
            } else {
                viewModelPosterLoading = null;
            }
            updateRegistration(0, viewModelPosterLoading);
            // A null view model or a null loading value counts as not loading, so the container is
            // shown. loading true gives false and hides it.
            containerVisible = !(viewModelPosterLoading != null ? viewModelPosterLoading.get() : false);
        } else {
            containerVisible = false;
        }
        if (bindFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.container, containerVisible, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 lies inside the 0x7 mask, so the next executeBindings
            // rebinds everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered observable, the loading flag, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean posterLoading = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (55 == variableId) {
            setViewModel((WatchListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
