/*
 * Binds one card: the image view loads item.image with the item's corner radius, the label shows
 * item.title, and the root is sized to 90 percent width. The item arrives through setVariable id
 * 55. Its two observable fields are registered in executeBindings, and their change callbacks,
 * like the setter, only set bits in mDirtyFlags for the next pass.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.card.CardItem;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

public final class CardItemBinding15 extends CardItemBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 item.image, 0x2 item.title, 0x4 item, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(2131427743, 3);
  }

  public CardItemBinding15(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CardItemBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 requests a full rebind
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      mItem = (CardItem) variable;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return onChangeItemTitle(fieldId);
    }
    return false;
  }

  public boolean onChangeItemTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardItem item = mItem;
    int itemCornerPx = 0;
    String itemTitleGet = null;
    String itemImageGet;

    // 0xd covers image, item and full rebind; 0xe covers title, item and full rebind. Example:
    // only the title changes (0x2), so the label is updated and the image is not reloaded.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> itemImage;
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // cornerPx is a plain field and is not observed, so a new value only shows up when
                // the item is set again or the image field changes.
                itemCornerPx = item.cornerPx;
            }
            else {
                itemImage = null;
                itemCornerPx = 0;
            }
            // A null item registers nothing in slot 0, which drops the listener on a previous
            // item's image.
            updateRegistration(0, itemImage);
            if (itemImage != null) {
                // read item.image.get()
                itemImageGet = itemImage.get();
            }
            else {
                itemImageGet = null;
            }
        }
        else {
            itemImageGet = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> itemTitle;
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            else {
                itemTitle = null;
            }
            updateRegistration(1, itemTitle);
            if (itemTitle != null) {
                // read item.title.get()
                itemTitleGet = itemTitle.get();
            }
        }
    }
    else {
        itemImageGet = null;
        itemCornerPx = 0;
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ImageBindingAdapter.loadImage(this.image, itemImageGet, itemCornerPx, 0, 0, 0);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Width does not depend on the item, so it is set only on a full rebind.
        BindingAdapters2.setWidthPercent(90, this.rootLayout);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.label, itemTitleGet);
    }
  }
}
