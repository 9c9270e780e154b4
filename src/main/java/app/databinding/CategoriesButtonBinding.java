/*
 * Binds a categories button whose tap asks the current SelectionViewModel to navigate, passing a
 * Bundle that requests the categories screen. The click handler is attached only on a full rebind.
 * Setting the view model changes no view, because onClick reads it at tap time. The title variable
 * is accepted so that setVariable reports success, but nothing reads it.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BaseViewModel2;
import app.selection.SelectionViewModel;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.ixronia.vod.R;

public final class CategoriesButtonBinding extends ButtonBinding2 implements ClickHandler.ClickListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives mapBindings slots for views with no binding expressions; only the button in slot 1 is
    // passed on to the base class.
    sViewsWithIds.put(R.id.icDiscover, 2);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  @Nullable
  public final ClickHandler mboundView1;

  /**
   * Bit 0 marks a new view model and bit 2 a full rebind; -1 keeps hasPendingBindings true until
   * the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public CategoriesButtonBinding(@NonNull View rootdirtyFlags,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootdirtyFlags, ViewDataBinding.mapBindings(bindingComponent, rootdirtyFlags, 5, null, sViewsWithIds));
  }

  private CategoriesButtonBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootdirtyFlags, Object[] bindings) {
    super(bindingComponent, rootdirtyFlags, (AppCompatButton) bindings[1]);
    // executeBindings calls getViewBindings() on the component, so construction needs one.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootdirtyFlags);
    // Id 1 is passed to the handler together with this listener; onClick ignores the id it
    // receives.
    mboundView1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
        setViewModel((SelectionViewModel) variable);
    }
    else if (10 == variableId) {
        // the title variable is accepted but not bound in this layout
        java.lang.String title = (java.lang.String) variable;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable SelectionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Only bit 0 is set, and executeBindings tests only bit 2, so a new view model schedules a
        // pass that changes no view.
        dirtyFlags |= 0x1L;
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
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The listener reads the view model when it runs, so attaching it once on a full rebind is
    // enough.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mBindingComponent.getViewBindings().setClickListener(this.button, this.mboundView1);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    BaseViewModel2 viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // If no view model is set, the tap is dropped and nothing navigates.
    if (viewModelJavaLangObjectNull) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOULD_NAVIGATE_TO_CATEGORIES", true);
        viewModel.navigate(bundle);
    }
  }
}
