/*
 * Binds a content-details view model to a RecyclerView and a progress bar. The bar's visibility
 * follows the model's observable loading flag, and the list receives the model's content adapter
 * through a grid helper called with 3. setViewModel stores the model and marks bit 0x2, and a
 * change to the loading flag, observed through slot 0, marks bit 0x1. executeBindings applies only
 * the steps those bits, or the full-rebind bit 0x4, require.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.contentdetails.ContentDetailsViewModel;
import app.di.ItemAdapter;
import app.di.ItemViewModel;

import bindingadapters.BindingAdapters2;

public final class ProgressListBinding extends RecyclerViewBinding2 {

  // dirty flags: 0x1 viewModel.isLoadingDetails, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressListBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, null));
  }

  private ProgressListBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The progress bar is taken from index 2 here, because the superclass constructor receives
    // only the RecyclerView.
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable ContentDetailsViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      // Notifies with id 55, the same id setVariable accepts.
      notifyPropertyChanged(55);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    ContentDetailsViewModel viewModel = this.viewModel;
    ItemAdapter<ItemViewModel> viewModelContentItemAdapter = null;
    boolean viewModelIsLoadingDetailsGet = false;
    ObservableBoolean viewModelIsLoadingDetails = null;

    if ((dirtyFlags & 0x7L) != 0L) {
        // The adapter is fetched only when the model itself changed, so a loading-flag change
        // alone leaves it null and skips the adapter step below.
        if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
            viewModelContentItemAdapter = viewModel.contentItemAdapter;
        }
        if (viewModel != null) {
            viewModelIsLoadingDetails = viewModel.isLoadingDetails;
        }
        // Re-registering slot 0 on each pass moves the listener to the current model's flag, or
        // drops it when the model is null.
        updateRegistration(0, viewModelIsLoadingDetails);
        if (viewModelIsLoadingDetails != null) {
            viewModelIsLoadingDetailsGet = viewModelIsLoadingDetails.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0L) {
        // Example: a null model leaves the loading value false, so false is passed for the
        // progress bar.
        BindingAdapters2.setVisibleIf(this.progressBar, viewModelIsLoadingDetailsGet, false);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        // A null model passes a null adapter here.
        BindingAdapters2.setGridAdapter(this.recyclerView, viewModelContentItemAdapter, 3);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 4L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the loading flag, is registered, so any other slot returns false.
      if (localFieldId != 0) {
          return false;
      }
      ObservableBoolean loading = (ObservableBoolean) object;
      if (fieldId == 0) {
          synchronized (this) {
              this.mDirtyFlags |= 0x1L;
              changed = true;
          }
      }
      return changed;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      if (55 == variableId) {
          setViewModel((ContentDetailsViewModel) variable);
          variableSet = true;
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
}
