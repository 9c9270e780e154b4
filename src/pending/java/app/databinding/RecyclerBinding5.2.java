/*
 * Drives a progress bar's visibility from the loading flag of a DetailsViewModel, in a layout that
 * also holds a RecyclerView. The view model arrives through setVariable id 55. Its loading field
 * is registered in executeBindings, and changes to either the view model or the field set bits
 * that the next pass applies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.DetailsViewModel;
import bindingadapters.BindingAdapters2;

public final class RecyclerBinding5 extends RecyclerBinding5Base {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 loading, 0x2 viewModel, 0x4 full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ProgressBar progressBar;

  static {
    sViewsWithIds.put(2131428496, 2);
  }

  public RecyclerBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      setViewModel((DetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailsViewModel ViewModel) {
    // The view model itself is not observed; only its loading field is, once executeBindings
    // registers it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailsViewModel viewModel = mViewModel;
    // 0x7 covers every bit, so any pending change re-reads loading. A null view model or field
    // gives false.
    long loadingDirty = dirtyFlags & 0x7L;
    boolean viewModelLoadingGet;

    if (loadingDirty != 0) {
        ObservableBoolean viewModelLoading;
        if ((viewModel) != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
        }
        else {
                viewModelLoading = null;
        }
        // Registering slot 0 on each pass keeps the listener on the current view model's field;
        // with a null view model it listens to nothing.
        updateRegistration(0, viewModelLoading);
        if ((viewModelLoading) != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
        }
        else {
                viewModelLoadingGet = false;
        }
    }
    else {
        viewModelLoadingGet = false;
    }
    if (loadingDirty != 0) {
        BindingAdapters2.setVisibleIf(this.progressBar, viewModelLoadingGet, false);
    }
  }
}
