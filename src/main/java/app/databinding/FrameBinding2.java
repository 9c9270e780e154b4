/*
 * Binds a layout whose only mapped view is a FrameLayout container, and whose single variable is
 * accepted but drives no view. The constructor's invalidateAll sets dirtyFlags, and
 * executeBindings only clears it. So hasPendingBindings turns false after the first pass, and no
 * view is ever changed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.browse.CrewViewModel;

public final class FrameBinding2 extends FrameBinding {
  // Field to track dirty state
  public long dirtyFlags = -1;

  public FrameBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Only one binding slot is mapped, and slot 0 is the container itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]);

    container.setTag(null);

    // The tags from the mapped layout are cleared, and the root is tied to this binding before the
    // first invalidation.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this layout has no such variable. A value
    // of the wrong type for id 55 throws ClassCastException at the cast.
    if (55 == variableId) {
      // Only the type is checked; nothing in this layout is bound to it
      CrewViewModel viewModel = (CrewViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
