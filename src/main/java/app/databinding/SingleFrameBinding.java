/*
 * Binding for a layout whose only view is a root FrameLayout passed to the base as mRootFrame. It
 * accepts a view model variable but binds nothing from it. The dirty mask only records whether a
 * pass is due: invalidateAll sets it to 0x2, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleFrameBinding extends FrameRootBinding {

  /* flag mapping
      0x1L: viewModel
      0x2L: null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  public SingleFrameBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
  }

  private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocal) {
    super(bindingComponent, root
        , (FrameLayout) bindingLocal[0]
        );
    // Clears the tag that mapBindings used to find the frame.
    this.mRootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the initial-pass bit 0x2 is set here. The viewModel bit 0x1 is never set, because
      // setVariable does not mark anything dirty.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Id 55 returns true and any other id returns false. Setting the variable does not store a
    // value or request a rebind.
    if (55 == variableId) {
      // the view model is accepted but not bound to any view
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    return false;
  }
}
