/*
 * Binding for a layout whose only view is a root LinearLayout, with no variables and nothing to
 * observe. Its dirty flag only tracks whether a pass has run: it starts as all ones, invalidateAll
 * sets it to 0x1, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LinearBinding extends PlainViewBinding {

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LinearBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
  }

  private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocal) {
    super(bindingComponent, root
        );
    ((LinearLayout) bindingLocal[0]).setTag(null);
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
    // This stays true from construction until the first executeBindings call, because the mask
    // starts as all ones.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // It reports every variable id as accepted, even though nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    return false;
  }
}
