/*
 * Binds a content-detail item to a card with an icon, a second image and a label. Each of the
 * item's four observables is registered in a numbered slot. A change to one reaches onFieldChange,
 * which sets one dirty bit. executeBindings then re-reads only the values whose masks match and
 * calls the matching image, visibility or text adapter. dirtyFlags is the state shared by the
 * setter, the change callbacks and executeBindings, and every access to it is under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;

import app.tv.browse.ContentDetailViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

public final class ProfileCardBinding3 extends ItemInfoBinding {
  /**
   * Maps the ids of views that have no binding tag to array slots 4 to 6 so mapBindings can place
   * them. This binding never reads those slots itself.
   */
  @Nullable
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  @NonNull
  public final ImageView mboundView1;

  // Field to track dirty state
  public long dirtyFlags = -1;

  static {
    SPARSE_VIEW_IDS.put(R.id.avatarFocusContainer, 4);
    SPARSE_VIEW_IDS.put(R.id.avatarContainer, 5);
    SPARSE_VIEW_IDS.put(R.id.avatarInclude, 6);
  }

  public ProfileCardBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: slots 0 to 3 are the tagged views used below, and slots 4 to 6 come from
    // SPARSE_VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SPARSE_VIEW_IDS));
  }

  private ProfileCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 3 becomes the superclass icon and slot 2 its label. Slot 1, a second image, is kept
    // here as mboundView1.
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[2]);
    icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable ContentDetailViewModel item) {
    this.item = item;
    synchronized(this) {
        // Bit 0x10 is in every read mask in executeBindings, so a new item re-reads and rebinds
        // all four values.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 also lies in every mask, so the first pass binds
        // everything.
        dirtyFlags = 0x20L;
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
    if (55 == variableId) {
      setItem((ContentDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings. Slot 0 is item.description (bit 0x1), 1 is
    // item.favorite (0x2), 2 is item.title (0x4, via onSubtitleChanged) and 3 is item.subtitle
    // (0x8, via onTitleTextChanged).
    switch (localFieldId) {
      case 0 : {
        ObservableField<String> TitleText = (ObservableField<String>) object;
        // Only fieldId 0, the general property-changed id, dirties the card. Returning false for
        // any other id means nothing needs rebinding.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ObservableBoolean toggle = (ObservableBoolean) object;
        return onToggleChanged(fieldId);
      }
      case 2 : {
        ObservableField<String> titleText = (ObservableField<String>) object;
        return onSubtitleChanged(fieldId);
      }
      case 3 : {
        ObservableField<String> subtitle = (ObservableField<String>) object;
        return onTitleTextChanged(fieldId);
      }
    }
    return false;
  }

  public final boolean onTitleTextChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSubtitleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onToggleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock. A change arriving mid-bind then
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean toggleGet = false;
    java.lang.String titleTextGet = null;
    java.lang.String subtitleGet = null;
    boolean javaLangBooleanFalse = false;
    java.lang.String titleTextGet1 = null;
    app.tv.browse.ContentDetailViewModel item = this.item;
    if ((dirtyFlags & 0x3fL) != 0) {
      // Each mask is one observable's bit plus 0x30 (item set or invalidateAll). For example, a
      // favorite change sets 0x2, which passes only the 0x32 test, so only the visibility adapter
      // runs.
      if ((dirtyFlags & 0x38L) != 0) {
        // read item != null ? item.G : null
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        if ((item) != (null)) {
          // read item.G
          subtitle = item.subtitle;
        }
        // Re-registers slot 3 on the current item's observable, so its later changes come back
        // through onFieldChange case 3.
        updateRegistration(3, subtitle);
        if (subtitle != null) {
          // read item.G.get()
          subtitleGet = subtitle.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read item != null ? item.F : null
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        if ((item) != (null)) {
          // read item.F
          titleText = item.title;
        }
        updateRegistration(2, titleText);
        if (titleText != null) {
          // read item.F.get()
          titleTextGet1 = titleText.get();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        // read item != null ? item.H : null
        androidx.databinding.ObservableField<java.lang.String> TitleText = null;
        if ((item) != (null)) {
          // read item.H
          TitleText = item.description;
        }
        updateRegistration(0, TitleText);
        if (TitleText != null) {
          // read item.H.get()
          titleTextGet = TitleText.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read item != null ? item.I : null
        androidx.databinding.ObservableBoolean toggle = null;
        if ((item) != (null)) {
          // read item.I
          toggle = item.favorite;
        }
        updateRegistration(1, toggle);
        if (toggle != null) {
          // read item.I.get()
          toggleGet = toggle.get();
        }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      ImageBindingAdapter.loadImage(this.icon, titleTextGet, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // javaLangBooleanFalse is never reassigned, so the last argument is always false.
      BindingAdapters2.setVisibleIf(this.icon, toggleGet, javaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      ImageBindingAdapter.loadImage(this.mboundView1, subtitleGet, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The label text comes from item.title. With no item, it is set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, titleTextGet1);
    }
  }
}
