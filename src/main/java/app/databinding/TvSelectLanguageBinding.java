/*
 * Concrete binding for a two-button language picker whose buttons are tagged "ar" and "en". Both
 * click handlers forward the clicked view to the bound view model's onLanguageClick. mDirtyFlags
 * uses bit 0x1 for a newly set view model and 0x2 for a full invalidation. executeBindings acts
 * only on 0x2, installing the click handlers, and the view model is read from the field at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageViewModel;

public final class TvSelectLanguageBinding extends SelectLanguageBinding implements ClickHandler.ClickListener {

  /**
   * Maps two view ids to slots 3 and 4, so mapBindings places those views in the 5-slot bindings
   * array alongside the root and the two buttons.
   */
  @Nullable
  public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
  static {
    VIEW_INDEX_MAP.put(2131428167, 3);
    VIEW_INDEX_MAP.put(2131428170, 4);
  }
  /**
   * Starts as all ones until invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  // listeners
  @Nullable
  public final ClickHandler mCallback1;
  /**
   * Like mCallback1, it is created in the constructor and attached to a button in executeBindings.
   */
  @Nullable
  public final ClickHandler mCallback2;

  public TvSelectLanguageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEX_MAP));
  }
  private TvSelectLanguageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1]);
    // Fails early without a binding component, because executeBindings sets click handlers through
    // mBindingComponent.getViewBindings().
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    // Both callbacks call the same onLanguageClick, so these tags are the only thing that differs
    // between the two clicked views.
    this.leftButton.setTag("ar");
    this.rightButton.setTag("en");
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 1);
    // Runs last, after both callbacks exist, because the rebind it schedules attaches them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: 0x2 alone makes executeBindings do all of its work.
      mDirtyFlags = 0x2L;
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
    if (55 == variableId) {
      setViewModel((TvSelectLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TvSelectLanguageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Marks the model as changed. No view setter depends on it, since clicks read this.viewModel
      // directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 (source id 2) goes on leftButton and mCallback2 (source id 1) on
            // rightButton.
            mBindingComponent.getViewBindings().setOnClick(this.leftButton ,this.mCallback1);
            mBindingComponent.getViewBindings().setOnClick(this.rightButton ,this.mCallback2);
        }
  }

  @Override
  public final void onClick(int sourceId , View view) {
    // A null view model turns either click into a no-op.
    switch(sourceId) {
      case 2: {
        TvSelectLanguageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onLanguageClick(view);
        }
        break;
      }
      case 1: {
        TvSelectLanguageViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onLanguageClick(view);
        }
        break;
      }
    }
  }
}
