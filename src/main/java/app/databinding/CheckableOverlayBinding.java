/*
 * Shows or hides the label of a checkable overlay from a single ObservableBoolean. setEnabled, or
 * setVariable with id 25, stores that observable, registers it in slot 0 and marks bit 0x1 dirty,
 * and onFieldChange marks the same bit when the observable fires. executeBindings takes and clears
 * the flags under the lock. It updates the label only when that bit or the full-rebind bit 0x4 is
 * set.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters2;

public final class CheckableOverlayBinding extends ToggleBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Ids listed here carry no expressions. mapBindings places each one's view at the given index
    // of the bindings array, after the tagged views at indices 0 and 1.
    viewIdMap.put(R.id.actions_container, 2);
    viewIdMap.put(R.id.image, 3);
    viewIdMap.put(2131428039, 4);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. It is read
   * and written only inside synchronized(this), so listener callbacks and the rebind pass do not
   * lose each other's bits.
   */
  public long dirtyFlags = -1L;

  public CheckableOverlayBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private CheckableOverlayBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (View) bindings[4],
        (LinearLayoutCompat) bindings[2], (TextView) bindings[1]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so the label's visibility is applied even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public final void setEnabled(@Nullable final ObservableBoolean Enabled) {
    updateRegistration(0, Enabled);
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public final boolean localFieldPrevFlagsEnabled(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ObservableBoolean enabled = this.enabled;
    // Mask 0x5 is the enabled bit plus the full-rebind bit. After invalidateAll alone the flags
    // are 0x4, so the label is still updated, and with a null observable it receives false.
    long enabledFlags = dirtyFlags & 0x5L;
    boolean isEnabled = enabledFlags != 0L && enabled != null ? enabled.get() : false;
    if (enabledFlags != 0L) {
      BindingAdapters2.setVisibleIf(this.labelText, isEnabled, false);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        return localFieldPrevFlagsEnabled(fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    if (25 == variableId) {
      setEnabled((ObservableBoolean) variable);
    }
    else {
      // Any id other than 25 and 20 returns false, which tells the caller that this layout
      // declares no such variable.
      if (20 != variableId) {
        return false;
      }
      final ObservableBoolean selected = (ObservableBoolean) variable;
    }
    return true;
  }
}
