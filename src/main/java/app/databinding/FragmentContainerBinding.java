/*
 * Binds a layout whose root LinearLayout holds a FragmentContainerView, with no variables and no
 * observed fields. sparseIds places the container in slot 1 of the two-slot array that mapBindings
 * fills, and the root takes slot 0. Construction clears the root's tag, stores this binding on the
 * root and sets the only dirty bit. executeBindings just clears that bit, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixronia.vod.R;

public final class FragmentContainerBinding extends BaseDataBinding {

  @Nullable
  public static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    sparseIds.put(R.id.fragmentContainer, 1);
  }

  /**
   * Starts as -1 until the constructor's invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public FragmentContainerBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sparseIds));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) bindings[1];
    android.widget.LinearLayout containerLinear = (android.widget.LinearLayout) bindings[0];
    containerLinear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
