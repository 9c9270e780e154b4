/*
 * Keeps a layout in step with a TournamentDetailsViewModel using a dirty-bit mask. setViewModel
 * and onFieldChange set bits under a lock and request a rebind. executeBindings then takes and
 * clears the mask and updates only what the set bits require. The included header binding in
 * mboundView2 is linked as a child: invalidation, the lifecycle owner and each pass are forwarded
 * to it, and its pending state is included in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.sports.viewmodel.TvLoginViewModel2;
import com.ixronia.vod.R;
import tournament.TournamentDetailsViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

/**
 * Binds a TournamentDetailsViewModel. The loading flag toggles the frame at index 1, and the view
 * model's contentViewModel is passed to the included header at index 2.
 */
public final class TvLayoutBinding extends ProfileBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  /**
   * Maps one view id to slot 3 so that mapBindings stores that view even though it has no binding
   * expression.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  /* flag mapping
      0x1L: flexHeader
      0x2L: viewModel.isLoading
      0x4L: viewModel
      0x8L: null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The tv_header_layout is included inside the root view at slot 0, and its binding is stored
    // at slot 2.
    includes.setIncludes(0, new String[] {"tv_header_layout"}, new int[] {2}, new int[] {R.layout.tv_header_layout});
    viewIds = new SparseIntArray();
    viewIds.put(2131428242, 3);
  }

  public TvLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, includes, viewIds));
  }

  private TvLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocal) {
    super(bindingComponent, root
        , (CustomConstraintLayout) bindingLocal[0]
        , (FrameLayout) bindingLocal[1]
        , (FlexDetailBinding) bindingLocal[2]
        );
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    // Links the included header binding so it rebinds as part of this binding's passes.
    setContainedBinding(mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable TournamentDetailsViewModel viewModel) {
    // This marks the viewModel bit 0x4 under the lock and then requests a rebind. With 0x4, both
    // the loading visibility and the header's view model are refreshed on the next pass.
    this.mModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  /**
   * fieldId 0 means the observed isLoading changed as a whole; it sets 0x2 and returns true. Any
   * other id returns false and does nothing.
   */
  public final boolean onChangeViewModelIsLoading(int fieldId) {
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
    // The mask is taken and cleared under the lock so that a change during this pass sets its bit
    // for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TournamentDetailsViewModel viewModel = mModel;
    TvLoginViewModel2 viewModelTitle = null;
    ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;

    // 0xe covers isLoading (0x2), viewModel (0x4) and the initial pass (0x8). For example, a flag
    // change of 0x2 only refreshes visibility, because 0x2 & 0xc is zero. A lone flexHeader bit
    // (0x1) matches neither mask.
    if ((dirtyFlags & 0xeL) != 0) {
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel.contentViewModel
            viewModelTitle = viewModel.contentViewModel;
        }

        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading;
        }
        // This runs even when viewModel is null, which moves slot 1 off the previous model's
        // ObservableBoolean.
        updateRegistration(1, viewModelIsLoading);

        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.get()
            viewModelIsLoadingGet = viewModelIsLoading.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no view model the flag stays false, and that false value is what gets passed to
        // setVisibleIf.
        BindingAdapters2.setVisibleIf(this.mboundView1, viewModelIsLoadingGet, false);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The header receives null when there is no view model.
        this.mboundView2.setViewModel(viewModelTitle);
    }
    // This always runs, so the included header applies its own pending changes even when this mask
    // matched nothing.
    executeBindingsOn(mboundView2);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if(mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidating the header as well means a full rebind reaches its views too; the 0x8 set here
    // matches both masks.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    // Slot 0 is the flexHeader and slot 1 is the isLoading observable. Returning true tells the
    // base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewModelIsLoading(fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included header uses the same lifecycle as this binding.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 55 is accepted, and it is passed through setViewModel. A value of another
    // type throws ClassCastException, and any other id returns false.
    if (55 == variableId) {
      setViewModel((TournamentDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
