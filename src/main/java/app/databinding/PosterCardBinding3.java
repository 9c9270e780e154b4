/*
 * Binds a header layout to an ItemViewModel: a logo from a LiveData URL and callback, a title
 * whose visibility follows an error flag, a placeholder resource, and a poster-mark image shown in
 * one of two views by orientation. The hasError ObservableBoolean (slot 0) and three LiveData
 * (slots 1 to 3) each own a bit; 0x10 marks a new view model and 0x20 a full rebind.
 * executeBindings reads the dirty values, derives branch bits for the poster mark, then writes the
 * views. The item and placeholder are plain fields, so they refresh only through 0x10 or 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

import app.di.ItemViewModel;
import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class PosterCardBinding3 extends ProfileHeaderBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The card id has no expression. Its view goes to index 6, after the root at 0 and the tagged
    // views at 1 to 5.
    viewIdMap.put(R.id.card, 6);
  }

  /**
   * Bits 0x1 to 0x8 are slots 0 to 3, 0x10 is the view model and 0x20 a full rebind. 0x40 to 0x800
   * are set only on the local copy in executeBindings, to record branch choices.
   */
  public long dirtyFlags = -1L;

  public PosterCardBinding3(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private PosterCardBinding3(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
        (TextView) bindings[5]);
    this.logo.setTag(null);
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.menuButton.setTag(null);
    this.shareButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final boolean localFieldImageCallback(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldImageUrl(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldTitle(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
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
    ItemViewModel profile = this.mProfile;
    int profilePlaceholderRes;
    PosterMark profilePosterMark;
    boolean hasPosterMark;
    int titleVisibility;
    BillingCallback imageCallbackValue;
    String imageUrlValue;
    String titleValue;
    String posterMarkImage;

    if ((dirtyFlags & 0x3fL) != 0L) {
      // Mask 0x30 only: item, posterMark and placeholderRes are read straight from fields with no
      // observable. A change to them alone schedules no rebind.
      long posterDirty = dirtyFlags & 0x30L;
      if (posterDirty != 0L) {
        Item localFieldProfileItem;
        if (profile != null) {
          localFieldProfileItem = profile.item;
          profilePlaceholderRes = profile.placeholderRes;
        } else {
          localFieldProfileItem = null;
          profilePlaceholderRes = 0;
        }
        profilePosterMark = localFieldProfileItem != null ? localFieldProfileItem.posterMark : null;
        posterMarkImage = profilePosterMark != null ? profilePosterMark.image : null;
        hasPosterMark = profilePosterMark != null;
        // Records the poster-mark test as 0x200|0x800 when present or 0x100|0x400 when absent. The
        // orientation is read below only on the present branch.
        if (posterDirty != 0L) {
          if (hasPosterMark) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        profilePosterMark = null;
        profilePlaceholderRes = 0;
        posterMarkImage = null;
        hasPosterMark = false;
      }

      long hasErrorDirty = dirtyFlags & 0x31L;
      if (hasErrorDirty != 0L) {
        ObservableBoolean hasError = profile != null ? profile.hasError : null;
        updateRegistration(0, hasError);
        boolean profileHasError = hasError != null ? hasError.get() : false;
        if (hasErrorDirty != 0L) {
          dirtyFlags |= profileHasError ? 0x80L : 0x40L;
        }
        // The title is shown only while hasError is true. A null profile or null observable counts
        // as false and gives GONE.
        titleVisibility = profileHasError ? View.VISIBLE : View.GONE;
      } else {
        titleVisibility = 0;
      }

      if ((dirtyFlags & 0x36L) != 0L) {
        LiveData<BillingCallback> profileImageCallback;
        LiveData<String> profileImageUrl;
        if (profile != null) {
          profileImageCallback = profile.imageCallback;
          profileImageUrl = profile.imageUrl;
        } else {
          profileImageCallback = null;
          profileImageUrl = null;
        }
        // updateLiveDataRegistration observes these LiveData only while the binding has a
        // lifecycle owner. Without one, their values are picked up only when something else
        // triggers a rebind.
        updateLiveDataRegistration(1, profileImageCallback);
        updateLiveDataRegistration(2, profileImageUrl);
        // A missing LiveData or an unset value passes null to setImageUrl.
        imageCallbackValue = profileImageCallback != null ? profileImageCallback.getValue() : null;
        imageUrlValue = profileImageUrl != null ? profileImageUrl.getValue() : null;
      } else {
        imageCallbackValue = null;
        imageUrlValue = null;
      }

      if ((dirtyFlags & 0x38L) != 0L) {
        LiveData<String> profileTitle = profile != null ? profile.title : null;
        updateLiveDataRegistration(3, profileTitle);
        titleValue = profileTitle != null ? profileTitle.getValue() : null;
      } else {
        titleValue = null;
      }
    } else {
      titleValue = null;
      profilePosterMark = null;
      profilePlaceholderRes = 0;
      posterMarkImage = null;
      hasPosterMark = false;
      titleVisibility = 0;
      imageCallbackValue = null;
      imageUrlValue = null;
    }

    boolean posterMarkIsVertical;
    boolean profileIsHorizontal;
    if ((dirtyFlags & 0xa00L) != 0L) {
      // safeUnbox turns a null is_vertical into false, so a mark without an orientation counts as
      // horizontal. Example: is_vertical null shows menuButton and hides shareButton, while
      // is_vertical true does the opposite.
      posterMarkIsVertical = ViewDataBinding.safeUnbox(
          profilePosterMark != null ? profilePosterMark.is_vertical : null);
      if ((dirtyFlags & 0x800L) != 0L) {
        profileIsHorizontal = !posterMarkIsVertical;
      } else {
        profileIsHorizontal = false;
      }
    } else {
      posterMarkIsVertical = false;
      profileIsHorizontal = false;
    }

    long posterFlags = dirtyFlags & 0x30L;
    if (posterFlags != 0L) {
      // without a poster mark neither orientation is shown
      if (!hasPosterMark) {
        posterMarkIsVertical = false;
      }
      if (!hasPosterMark) {
        profileIsHorizontal = false;
      }
    } else {
      posterMarkIsVertical = false;
      profileIsHorizontal = false;
    }

    // The logo is refreshed when the callback (0x2) or URL (0x4) changed, or on a new profile or
    // full rebind.
    if ((dirtyFlags & 0x36L) != 0L) {
      BindingAdapters2.setImageUrl(this.logo, imageUrlValue, imageCallbackValue);
    }
    if (posterFlags != 0L) {
      // Both image views load the same poster-mark image. Only the visibility calls below decide
      // which one appears.
      BindingAdapters2.setImageResource(this.backButton, profilePlaceholderRes);
      ImageBindingAdapter.loadImage(this.menuButton, posterMarkImage, 0, 0, 0, 0);
      BindingAdapters2.setVisibleIf(this.menuButton, profileIsHorizontal, false);
      ImageBindingAdapter.loadImage(this.shareButton, posterMarkImage, 0, 0, 0, 0);
      BindingAdapters2.setVisibleIf(this.shareButton, posterMarkIsVertical, false);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // Visibility and text use separate masks, 0x31 and 0x38. An error toggle does not rewrite
      // the title, and a new title does not reset its visibility.
      this.titleText.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, titleValue);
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
      dirtyFlags = 0x20L;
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
        return localFieldImageCallback(fieldId);
      case 2 :
        return localFieldImageUrl(fieldId);
      case 3 :
        return localFieldTitle(fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet;
    if (55 == variableId) {
      // The profile is stored without registration. Bit 0x10 then forces every profile-derived
      // value, including the unobserved item and placeholder, to be read again.
      this.mProfile = (ItemViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
