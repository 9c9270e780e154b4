/*
 * Binds a two-button layout inside a constraint-layout root, and its only binding work is applying
 * a text style to each button. The constructor maps three views, clears their tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * then swaps the flags to zero under the object lock and styles both buttons when that bit was
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapters.TextBindingAdapters;

public final class ActionButtonsBinding extends DialogButtonsBinding7 {

  // dirty flags: 0x1 full rebind
  public long mDirtyFlags = -1L;

  public ActionButtonsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, null));
  }

  private ActionButtonsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    // Index 2 of the mapped array becomes the positive button and index 1 the negative one, with
    // index 0 the root, so the order in this call must match the layout's view mapping or the
    // buttons get swapped.
    super(bindingComponent, rootView, (Button) bindings[2], (Button) bindings[1]);
    this.btnPositive.setTag(null);
    this.btnNegative.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0L) {
        TextBindingAdapters.applyTextStyle(this.btnPositive);
        TextBindingAdapters.applyTextStyle(this.btnNegative);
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
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
