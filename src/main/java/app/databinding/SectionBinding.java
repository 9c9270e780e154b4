/*
 * Switches the visibility of two frames according to a view model's loading flag. Setting the view
 * model or a change in the loading observable marks bits in dirtyFlags and requests a rebind.
 * executeBindings then reads the flag once, shows one frame when it is true and the other when it
 * is false, so exactly one of the two is visible.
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

import app.sports.SportsMatchesViewModel;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class SectionBinding extends OverlayBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to array slots 3 to 5, which hold views with no expressions. The
        // constructor reads slots 0 to 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.matches_container, 3);
        viewIds.put(R.id.episode_title, 4);
        viewIds.put(R.id.weeks_container, 5);
    }

    /**
     * Bit 1 means the loading observable fired, bit 2 means the view model changed, and bit 4
     * means a full rebind. It starts at -1 until invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public SectionBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SectionBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The two frames are handed to the base class in the order slot 2, then slot 1. Which
        // field receives which slot depends on the base constructor's parameter order.
        super(bindingComponent, rootView, ((FrameLayout) bindings[2]) , ((FrameLayout) bindings[1]));
        this.leftFrame.setTag((Object) null);
        this.rightFrame.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Id 55 is the view model variable. Other ids are reported as unhandled.
        if(55 == variableId) {
            this.setViewModel((SportsMatchesViewModel)object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(@Nullable SportsMatchesViewModel viewModel) {
        // Marking bit 2 before requestRebind makes the next executeBindings pass re-read the
        // loading observable of the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading observable registered in executeBindings.
        if(localFieldId == 0) {
            return this.onLoadingChange((ObservableBoolean)object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onLoadingChange(ObservableBoolean field, int fieldId) {
        boolean handled = true;
        // Only field id 0, a change of the whole value, marks the binding dirty.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean loadingInverse = false;
        synchronized(this) {
            // The snapshot and reset happen under the same lock that the setters use, so no bit
            // set between the read and the clear is dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SportsMatchesViewModel sportsMatchesViewModel = this.viewModel;
        boolean loading = false;
        // Every dirty bit falls in mask 7. With a null view model, loading stays false, so
        // loadingInverse becomes true.
        if((dirtyFlags & 7L) != 0L) {
            ObservableBoolean observableBoolean = sportsMatchesViewModel != null ? sportsMatchesViewModel.loading : null;
            this.updateRegistration(0, observableBoolean);
            if(observableBoolean != null) {
                loading = observableBoolean.get();
            }

            // Deriving the inverse here keeps both frames tied to the same snapshot of the flag.
            loadingInverse = !loading;
        }

        if((dirtyFlags & 7L) != 0L) {
            // When loading is true, the left frame is made visible and the right one is not; when
            // it is false, the reverse.
            BindingAdapters2.setVisibleIf(this.leftFrame, loading, false);
            BindingAdapters2.setVisibleIf(this.rightFrame, loadingInverse, false);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes both mask-7 checks, so a full rebind re-registers the observable
            // and sets both frames.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

}
