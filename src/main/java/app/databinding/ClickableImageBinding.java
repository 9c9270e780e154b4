/*
 * Binds a click listener to the icon view of a header layout. Setting the listener marks a dirty
 * bit and asks for a rebind, and executeBindings later passes the icon and the listener to the
 * binding component's click adapter. dirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or writes it under the instance
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickBindingAdapter;

public final class ClickableImageBinding extends BackHeaderBinding {
  // Field to track dirty state
  public long dirtyFlags = -1;

  public ClickableImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a two-slot array from the tagged views under root: slot 0 is the layout's
    // ConstraintLayout and slot 1 is the icon.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ClickableImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);

    // Fails at construction when no binding component is given, because executeBindings reaches
    // the click adapter through mBindingComponent.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

    icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        // Bit 0x1 marks the listener as changed, while invalidateAll uses 0x2.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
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
    if (5 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Either bit triggers the adapter call, so a freshly built or invalidated binding pushes the
    // current listener as it stands, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mBindingComponent.getViewBindings().bindOnClick(this.icon, clickListener);
    }
  }
}
