/*
 * Binds a content detail layout to a TvLoginViewModel2: poster, favorite icon, genre, year,
 * rating, duration, cast, tag chips and the root's visibility. Each observable field of the view
 * model is registered in its own slot, 0 to 11, and owns one bit in dirtyFlags. onFieldChange maps
 * a slot to its bit, setViewModel sets 0x1000 and invalidateAll sets 0x2000. Every mask in
 * executeBindings includes those last two bits, so a new view model or a full invalidate re-reads
 * every field. executeBindings reads the dirty values first, then derives branch bits for rating
 * and duration, then writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import app.sports.viewmodel.TvLoginViewModel2;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class DetailContentBinding extends FlexDetailBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // This id has no expression. Its view lands at index 9 of the ten-entry bindings array, past
    // the root at 0 and the tagged views at 1 to 8.
    viewIdMap.put(2131428189, 9);
  }

  /**
   * Bits 0x1 to 0x800 follow slots 0 to 11 in order, 0x1000 is the view model and 0x2000 a full
   * rebind. 0x4000/0x8000 and 0x10000/0x20000 are only set on the local copy inside
   * executeBindings, to record which side of the rating and duration tests was taken.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailContentBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private DetailContentBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, (FlexboxLayout) bindings[4], (TextView) bindings[3],
        (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[2]);
    this.tagsFlexbox.setTag(null);
    this.genreText.setTag(null);
    this.posterImage.setTag(null);
    this.favoriteIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.yearText.setTag(null);
    this.ratingText.setTag(null);
    this.durationText.setTag(null);
    this.castText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable final TvLoginViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The view model itself is not observed, only its fields. Replacing it therefore relies on
      // 0x1000 being in every field mask, which re-registers and re-reads each field.
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public final boolean localFieldRating(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldPosterUrl(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldYear(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and zeroed in one locked step. A change that arrives while views are
      // being written then sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TvLoginViewModel2 viewModel = this.viewModel;
    String genre;
    boolean hasRating;
    boolean useDefaultDuration;
    String year;
    int posterHeight;
    boolean iconVisible;
    String posterUrl;
    boolean hasTags;
    int posterWidth;
    String rating;
    String iconUrl;
    ObservableArrayList<String> tags;
    boolean durationVisible;
    boolean rootVisible;
    String cast;

    // 0x3fff covers every slot bit plus the view-model and full-rebind bits. When none is set, all
    // locals keep their defaults and every write below is skipped.
    if ((dirtyFlags & 0x3fffL) != 0L) {
      if ((dirtyFlags & 0x3001L) != 0L) {
        ObservableField<String> iconUrlField = viewModel != null ? viewModel.iconUrl : null;
        // updateRegistration moves slot 0's listener to the current observable. A field belonging
        // to a replaced view model then stops reporting into this binding.
        updateRegistration(0, iconUrlField);
        iconUrl = iconUrlField != null ? iconUrlField.get() : null;
      } else {
        iconUrl = null;
      }

      if ((dirtyFlags & 0x3002L) != 0L) {
        ObservableBoolean durationVisibleField = viewModel != null ? viewModel.durationVisible : null;
        updateRegistration(1, durationVisibleField);
        durationVisible = durationVisibleField != null ? durationVisibleField.get() : false;
      } else {
        durationVisible = false;
      }

      if ((dirtyFlags & 0x3004L) != 0L) {
        ObservableField<String> genreField = viewModel != null ? viewModel.genre : null;
        updateRegistration(2, genreField);
        genre = genreField != null ? genreField.get() : null;
      } else {
        genre = null;
      }

      long ratingDirty = dirtyFlags & 0x3008L;
      if (ratingDirty != 0L) {
        ObservableField<String> ratingField = viewModel != null ? viewModel.rating : null;
        updateRegistration(3, ratingField);
        rating = ratingField != null ? ratingField.get() : null;
        // Records the null test as bit 0x8000 for non-null or 0x4000 for null. Only the non-null
        // side later checks for an empty string.
        hasRating = rating != null;
        if (ratingDirty != 0L) {
          if (hasRating) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      } else {
        rating = null;
        hasRating = false;
      }

      // Mask 0x3050 joins the useDefaultDuration bit 0x10 and the duration-text bit 0x40, because
      // the shown text depends on both. A change to either re-reads the flag and picks 0x20000
      // (use the default) or 0x10000 (read the duration field).
      long durationDirty = dirtyFlags & 0x3050L;
      if (durationDirty != 0L) {
        ObservableBoolean useDefaultDurationField =
            viewModel != null ? viewModel.useDefaultDuration : null;
        updateRegistration(4, useDefaultDurationField);
        useDefaultDuration =
            useDefaultDurationField != null ? useDefaultDurationField.get() : false;
        if (durationDirty != 0L) {
          if (useDefaultDuration) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
      } else {
        useDefaultDuration = false;
      }

      if ((dirtyFlags & 0x3020L) != 0L) {
        ObservableBoolean hiddenField = viewModel != null ? viewModel.hidden : null;
        updateRegistration(5, hiddenField);
        // A null view model or null hidden field counts as not hidden, so the root is shown.
        rootVisible = !(hiddenField != null ? hiddenField.get() : false);
      } else {
        rootVisible = false;
      }

      if ((dirtyFlags & 0x3080L) != 0L) {
        ObservableField<String> yearField = viewModel != null ? viewModel.year : null;
        updateRegistration(7, yearField);
        year = yearField != null ? yearField.get() : null;
      } else {
        year = null;
      }

      if ((dirtyFlags & 0x3200L) != 0L) {
        ObservableField<String> posterUrlField;
        if (viewModel != null) {
          // posterWidth and posterHeight are plain ints, not observed. New sizes reach the image
          // only when the poster URL changes, the view model is replaced or everything is
          // invalidated.
          posterHeight = viewModel.posterHeight;
          posterUrlField = viewModel.posterUrl;
          posterWidth = viewModel.posterWidth;
        } else {
          posterUrlField = null;
          posterWidth = 0;
          posterHeight = 0;
        }
        updateRegistration(9, posterUrlField);
        posterUrl = posterUrlField != null ? posterUrlField.get() : null;
      } else {
        posterUrl = null;
        posterWidth = 0;
        posterHeight = 0;
      }

      if ((dirtyFlags & 0x3100L) != 0L) {
        ObservableBoolean iconVisibleField = viewModel != null ? viewModel.iconVisible : null;
        updateRegistration(8, iconVisibleField);
        iconVisible = iconVisibleField != null ? iconVisibleField.get() : false;
      } else {
        iconVisible = false;
      }

      if ((dirtyFlags & 0x3400L) != 0L) {
        tags = viewModel != null ? viewModel.tags : null;
        updateRegistration(10, tags);
        // A non-null empty list makes hasTags false, and the write phase then hides the flexbox.
        hasTags = !(tags != null ? tags.isEmpty() : false);
      } else {
        hasTags = false;
        tags = null;
      }

      if ((dirtyFlags & 0x3800L) != 0L) {
        ObservableField<String> castField = viewModel != null ? viewModel.cast : null;
        updateRegistration(11, castField);
        cast = castField != null ? castField.get() : null;
      } else {
        cast = null;
      }
    } else {
      cast = null;
      year = null;
      tags = null;
      iconUrl = null;
      hasTags = false;
      genre = null;
      rootVisible = false;
      hasRating = false;
      durationVisible = false;
      rating = null;
      useDefaultDuration = false;
      iconVisible = false;
      posterUrl = null;
      posterWidth = 0;
      posterHeight = 0;
    }

    String durationValue;
    // The duration field is read, and slot 6 registered, only on the 0x10000 branch, that is when
    // useDefaultDuration is false. When the flag is true, the text comes from the live_now string
    // instead.
    if ((dirtyFlags & 0x10000L) != 0L) {
      ObservableField<String> durationField = viewModel != null ? viewModel.duration : null;
      updateRegistration(6, durationField);
      durationValue = durationField != null ? durationField.get() : null;
    } else {
      durationValue = null;
    }

    // Examples: rating "" gives hasRating true, sets 0x8000 and is empty, so ratingVisible is
    // false. Rating "8.1" is visible. Null takes 0x4000 and is also hidden.
    boolean ratingNotEmpty = (dirtyFlags & 0x8000L) != 0L
        ? !(rating != null ? rating.isEmpty() : false) : false;
    long ratingFlags = dirtyFlags & 0x3008L;
    boolean ratingVisible;
    if (ratingFlags != 0L) {
      ratingVisible = hasRating ? ratingNotEmpty : false;
    } else {
      ratingVisible = false;
    }

    // Example: useDefaultDuration true has set 0x20000 and skipped the field, so durationValue
    // becomes the live_now resource. False keeps whatever the duration field held, including null.
    long durationFlags = dirtyFlags & 0x3050L;
    if (durationFlags != 0L) {
      if (useDefaultDuration) {
        durationValue = durationText.getResources().getString(R.string.live_now);
      }
    } else {
      durationValue = null;
    }

    if ((dirtyFlags & 0x3400L) != 0L) {
      BindingAdapters2.setTextViews(this.tagsFlexbox, tags, Boolean.TRUE);
      BindingAdapters2.setVisibleIf(this.tagsFlexbox, hasTags, false);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
      TextViewBindingAdapter.setText(this.genreText, genre);
    }
    if ((dirtyFlags & 0x3200L) != 0L) {
      // The poster load receives the view model's width and height, which are 0 when the view
      // model is null, along with fixed further arguments.
      ImageBindingAdapter.loadImage(this.posterImage, posterUrl, 0, posterWidth, posterHeight, 1100);
    }
    if ((dirtyFlags & 0x3001L) != 0L) {
      ImageBindingAdapter.loadImage(this.favoriteIcon, iconUrl, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
      BindingAdapters2.setVisibleIf(this.favoriteIcon, iconVisible, false);
    }
    if ((dirtyFlags & 0x3020L) != 0L) {
      BindingAdapters2.setVisibleIf(this.rootLayout, rootVisible, false);
    }
    if ((dirtyFlags & 0x3080L) != 0L) {
      TextViewBindingAdapter.setText(this.yearText, year);
    }
    if (ratingFlags != 0L) {
      TextViewBindingAdapter.setText(this.ratingText, rating);
      BindingAdapters2.setVisibleIf(this.ratingText, ratingVisible, false);
    }
    // The duration text follows the duration bits, but its visibility follows the separate slot-1
    // observable. One can therefore change without rewriting the other.
    if (durationFlags != 0L) {
      TextViewBindingAdapter.setText(this.durationText, durationValue);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      BindingAdapters2.setVisibleIf(this.durationText, durationVisible, false);
    }
    if ((dirtyFlags & 0x3800L) != 0L) {
      TextViewBindingAdapter.setText(this.castText, cast);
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

  public final boolean localFieldGenre(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  public final boolean localFieldIconVisible(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldDurationVisible(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldHidden(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldUseDefaultDuration(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldTags(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
        return true;
      }
    }
    return false;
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
        return localFieldDurationVisible(fieldId);
      case 2 :
        return localFieldGenre(fieldId);
      case 3 :
        return localFieldRating(fieldId);
      case 4 :
        return localFieldUseDefaultDuration(fieldId);
      case 5 :
        return localFieldHidden(fieldId);
      case 6 :
        return localFieldDuration(fieldId);
      case 7 :
        return localFieldYear(fieldId);
      case 8 :
        return localFieldIconVisible(fieldId);
      case 9 :
        return localFieldPosterUrl(fieldId);
      case 10 :
        return localFieldTags(fieldId);
      case 11 :
        return localFieldCast(fieldId);
      default :
        return false;
    }
  }

  public final boolean localFieldCast(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
        return true;
      }
    }
    return false;
  }

  public final boolean localFieldDuration(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Only id 55 is bound here. Every other id returns false, so the caller knows this layout
    // lacks that variable.
    boolean variableSet;
    if (55 == variableId) {
      setViewModel((TvLoginViewModel2) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
