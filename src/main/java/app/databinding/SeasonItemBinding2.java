/*
 * Binds one season entry to a single text view: the entry's title sets the text, its selected flag
 * sets the text color, and selected and promoSelected together set the background. Bits 0x1 and
 * 0x2 mark changes to the observed promoSelected and title fields, 0x4 marks a new view model and
 * 0x8 a full invalidate. Bits from 0x10 upward are set only on the local copy inside
 * executeBindings, to record which branch was taken. onFieldChange sets the change bits, and
 * executeBindings reads and clears them and re-registers the observables it reads.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brightcove.player.R;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonItem;

public final class SeasonItemBinding2 extends SeasonsDialogBinding {

  public SeasonItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // No id map is passed: slot 0 is the root and slot 1 is the title view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // The views are mapped first so the text view can be handed to the base constructor.
  private SeasonItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 55 is accepted; the value is cast to SeasonItem, so a non-null value of another type
    // throws ClassCastException.
    if (55 == variableId) {
      this.mViewModel = (SeasonItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is promoSelected and local field 1 is title, as registered in executeBindings;
    // fieldId 0 means the whole observable changed, and any other id is ignored.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeSeasonStatus(fieldId);
    }
    return false;
  }
  public final boolean onChangeSeasonStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SeasonItem season = this.mViewModel;
    boolean highlighted = false;
    Drawable background = null;
    boolean seasonSelectedGet;
    int textColor;
    boolean notPromoSelected;
    String seasonStatusGet;

    if ((dirtyFlags & 0xfL) != 0L) {
      // The 0xc bits mean a new view model or a full invalidate; selected is read here but never
      // registered, so only those bits refresh the text color.
      long selectionFlags = dirtyFlags & 0xcL;
      if (selectionFlags != 0L) {
        if (season != null) {
          seasonSelectedGet = season.selected.get();
        } else {
          seasonSelectedGet = false;
        }
        if (selectionFlags != 0L) {
          if (seasonSelectedGet) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // A selected entry takes the color resource given by number and any other entry takes
        // white; a null view model counts as unselected.
        textColor = ViewDataBinding.getColorFromResource(this.mTitle, seasonSelectedGet ? 2131099684 : R.color.white);
      } else {
        seasonSelectedGet = false;
        textColor = 0;
      }
      long promoFlags = dirtyFlags & 0xdL;
      if (promoFlags != 0L) {
        ObservableBoolean seasonPromoSelected;
        if (season != null) {
          seasonPromoSelected = season.promoSelected;
        } else {
          seasonPromoSelected = null;
        }
        // Re-registering under slot 0 moves the listener to the current view model's observable,
        // or drops it when that observable is null.
        updateRegistration(0, seasonPromoSelected);
        // A missing or false promoSelected makes notPromoSelected true.
        notPromoSelected = !(seasonPromoSelected != null ? seasonPromoSelected.get() : false);
        if (promoFlags != 0L) {
          if (notPromoSelected) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        notPromoSelected = false;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        ObservableField<String> seasonStatus;
        if (season != null) {
          seasonStatus = season.title;
        } else {
          seasonStatus = null;
        }
        updateRegistration(1, seasonStatus);
        seasonStatusGet = seasonStatus != null ? seasonStatus.get() : null;
      } else {
        seasonStatusGet = null;
      }
    } else {
      seasonStatusGet = null;
      seasonSelectedGet = false;
      textColor = 0;
      notPromoSelected = false;
    }
    // When promoSelected changes alone, dirtyFlags is 0x1 and the selection block above was
    // skipped, so selected is read again here; without this, the background would treat the entry
    // as unselected.
    if ((dirtyFlags & 0x200L) != 0L) {
      if (season != null) {
        seasonSelectedGet = season.selected.get();
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        dirtyFlags |= seasonSelectedGet ? 0x80L : 0x40L;
      }
    }
    long backgroundFlags = dirtyFlags & 0xdL;
    if (backgroundFlags != 0L) {
      if (notPromoSelected) {
        // highlighted is true only when the entry is selected and not promo-selected: selected
        // with promo false gives the first drawable, and promo true gives the second whatever the
        // selection.
        highlighted = seasonSelectedGet;
      }
      if (backgroundFlags != 0L) {
        dirtyFlags |= highlighted ? 0x20L : 0x10L;
      }
      background = AppCompatResources.getDrawable(this.mTitle.getContext(), highlighted ? R.drawable.bg_color_dca523_corner_8 : R.drawable.bg_trans_white_10_corner_8);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      ViewBindingAdapter.setBackground(this.mTitle, background);
    }
    // The text updates on a title change, a new view model or a full invalidate, which together
    // make the 0xe mask.
    if ((dirtyFlags & 0xeL) != 0L) {
      TextViewBindingAdapter.setText(this.mTitle, seasonStatusGet);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.mTitle.setTextColor(textColor);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
