/*
 * Binds a single image view inside a constraint-layout root, reacting to one observed field and to
 * the item variable. Three dirty bits record those causes and a full rebind. setVariable and
 * invalidateAll set their bit under the object lock and request a rebind, while onFieldChange sets
 * bit 0x1 and reports true. executeBindings takes and clears the bits atomically. When any bit is
 * set, it clears the slot 0 registration and calls the image loader for the view with a null
 * source.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.image.ImageItemViewModel;
import app.ui.ImageBindingAdapter;

public final class ImageBinding extends SingleImageBinding {

  // dirty flags: 0x1 observed field, 0x2 item, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ImageBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 2, null, null));
  }

  private ImageBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image.setTag(null);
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
    // Masking with 0x7 covers every cause: a new item (0x2) or the initial full rebind (0x4) both
    // give a nonzero value and run the steps below.
    long imageFlags = dirtyFlags & 0x7L;
    if (imageFlags != 0L) {
        updateRegistration(0, (Observable) null);
    }
    if (imageFlags != 0L) {
        ImageBindingAdapter.loadImage(this.image, null, 0, 0, 0, 0);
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
      // Only slot 0 is ever registered, so a change reported for any other slot returns false.
      if (localFieldId != 0) {
          return false;
      }
      ObservableField field = (ObservableField) object;
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
              changed = true;
          }
      }
      return changed;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Only variable id 55 is accepted, and any other id returns false so the caller knows this
      // binding does not own it.
      if (55 == variableId) {
          ImageItemViewModel item = (ImageItemViewModel) variable;
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(55);
          super.requestRebind();
          variableSet = true;
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
}
