/*
 * Binds a poster card with three parts: a main image loaded from the item model's image URL
 * LiveData, a poster mark image shown in one of two icons depending on its orientation, and a name
 * label. The item model arrives through setVariable, and the URL LiveData is observed through slot
 * 0. executeBindings reads the dirty bits once, derives the name, mark image and visibility flags,
 * then applies them through binding adapters. A URL change alone (0x1) reloads only the main
 * image, while an item change (0x2) or full rebind (0x4) also refreshes both icons and the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ItemViewModel;

import bindingadapters.BindingAdapters2;

import app.ui.ImageBindingAdapter;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

public final class PosterCardBinding extends ProfileImageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // dividerFrame has an id but no binding expression, so it is mapped to index 5 of the
      // bindings array and keeps its tag.
      sViewsWithIds.put(R.id.dividerFrame, 5);
  }

  // dirty flags: 0x1 item.url, 0x2 item, 0x4 full rebind; 0x8-0x40 are set while binding
  public long mDirtyFlags = -1L;

  public PosterCardBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
  }

  private PosterCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[4]
      );
    CardView dividerFrame = (CardView) bindings[5];
    this.avatarView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.label.setTag(null);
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
    ItemViewModel item = this.profile;
    PosterMark posterMark;
    String name;
    boolean hasPosterMark;
    String urlValue;
    boolean hasName;
    String posterMarkImage;
    if ((dirtyFlags & 0x7L) != 0L) {
        // Item-derived values are recomputed only for an item change or full rebind; on a URL-only
        // change they keep defaults and the icon and label steps are skipped.
        if ((dirtyFlags & 0x6L) != 0L) {
            Item itemItem;
            if (item != null) {
                itemItem = item.item;
            } else {
                itemItem = null;
            }
            if (itemItem != null) {
                posterMark = itemItem.posterMark;
                name = itemItem.name;
            } else {
                name = null;
                posterMark = null;
            }
            posterMarkImage = posterMark != null ? posterMark.image : null;
            hasName = name != null;
            hasPosterMark = posterMark != null;
            // These extra bits record which derived values are needed later: with a poster mark,
            // 0x10 and 0x40 allow reading its orientation and computing notVertical.
            if (hasPosterMark) {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            } else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L;
            }
        } else {
            name = null;
            posterMark = null;
            posterMarkImage = null;
            hasName = false;
            hasPosterMark = false;
        }
        LiveData itemUrl;
        if (item != null) {
            itemUrl = item.imageUrl;
        } else {
            itemUrl = null;
        }
        // Registering slot 0 on every pass, even with null, moves the listener to the current
        // item's LiveData, so an earlier item's URL no longer triggers onFieldChange.
        updateLiveDataRegistration(0, itemUrl);
        if (itemUrl != null) {
            urlValue = (String) itemUrl.getValue();
        } else {
            urlValue = null;
        }
    } else {
        name = null;
        posterMark = null;
        posterMarkImage = null;
        hasName = false;
        hasPosterMark = false;
        urlValue = null;
    }
    boolean isVertical;
    boolean notVertical;
    // Orientation is read only when a poster mark exists, and safeUnbox turns a null is_vertical
    // into false.
    if ((dirtyFlags & 0x50L) != 0L) {
        isVertical = safeUnbox(posterMark != null ? posterMark.is_vertical : null);
        if ((dirtyFlags & 0x40L) != 0L) {
            notVertical = !isVertical;
        } else {
            notVertical = false;
        }
    } else {
        isVertical = false;
        notVertical = false;
    }
    // Example: a mark with is_vertical true gives isVertical true and notVertical false, so the
    // right icon gets true and the left false. With no mark, both flags are forced to false.
    long itemFlags = dirtyFlags & 0x6L;
    if (itemFlags != 0L) {
        if (!hasPosterMark) {
            isVertical = false;
        }
        if (!hasPosterMark) {
            notVertical = false;
        }
    } else {
        isVertical = false;
        notVertical = false;
    }
    if ((dirtyFlags & 0x7L) != 0L) {
        // Runs for any of the three bits, including a URL-only change, and passes urlValue even
        // when it is null.
        ImageBindingAdapter.loadImage(this.avatarView, urlValue, 0, 0, 0, 0);
    }
    if (itemFlags != 0L) {
        // Both icons load the same mark image, and only the visibility flag passed to each
        // differs.
        ImageBindingAdapter.loadImage(this.leftIcon, posterMarkImage, 0, 0, 0, 0);
        BindingAdapters2.setVisibleIf(this.leftIcon, notVertical, false);
        ImageBindingAdapter.loadImage(this.rightIcon, posterMarkImage, 0, 0, 0, 0);
        BindingAdapters2.setVisibleIf(this.rightIcon, isVertical, false);
        TextViewBindingAdapter.setText(this.label, name);
        BindingAdapters2.setVisibleIf(this.label, hasName, false);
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
      if (localFieldId != 0) {
          return false;
      }
      MutableLiveData data = (MutableLiveData) object;
      if (fieldId == 0) {
          synchronized (this) {
              // A value change on the registered URL LiveData sets bit 0x1, so the next pass
              // reloads just the main image.
              mDirtyFlags |= 0x1L;
              changed = true;
          }
      }
      return changed;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      if (55 == variableId) {
          // The item is stored in profile, which executeBindings reads along with the URL
          // LiveData.
          this.profile = (ItemViewModel) variable;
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
