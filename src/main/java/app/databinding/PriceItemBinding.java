/*
 * Binds one ContentItem to a row of two images and six text views. A bitmask records which
 * observable fields are stale, so each pass touches only the views those fields feed. setVariable
 * installs the item, and onFieldChange with its helpers sets one bit per observable.
 * executeBindings then snapshots and clears the mask, reads only the fields whose bits (or the
 * item or full-invalidate bits) are set, re-registers listeners on them and pushes the values into
 * views. The item's flag decides whether the value and subtitle texts show their fields or "-",
 * and which of the third, fourth and fifth texts are visible; every mask update happens under the
 * object's monitor.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.content.ContentItem;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;

public final class PriceItemBinding extends TextItemBinding2 {
  
  /**
   * Maps the layout ids of three views that carry no binding expression to slots 9, 10 and 11 of
   * the array that mapBindings fills, so the constructor can fetch them by index.
   */
  @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  // Bits of the bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  /**
   * Receives the item's name field, taken from slot 2 of the mapped array.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Receives the item's detail field (not its value field), taken from slot 8 of the mapped array.
   */
  @NonNull
  public final TextView valueText;

  static {
    // Slots 9 to 11 follow the root in slot 0 and the eight bound views in slots 1 to 8.
    sViewsWithIds.put(2131427631, 9);
    sViewsWithIds.put(2131428194, 10);
    sViewsWithIds.put(2131427622, 11);
  }
  
  /**
   * Collects the root and its tagged descendants into a 12-entry array (slots 0 to 11) and hands
   * it to the private constructor.
   */
  public PriceItemBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
    this(component, rootView, mapBindings(component, rootView, 12, null, sViewsWithIds));
  }
  private PriceItemBinding(@Nullable DataBindingComponent component, @NonNull View view,
      @NonNull Object[] bindings) {
    // Slots 7, 1, 4, 5, 6 and 3 become the superclass image and text fields, so the cast order
    // here must follow the superclass constructor's parameter order.
    super(component, view, (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]
        );
      final LinearLayout _oldValue12 = (LinearLayout) bindings[11];
    final LinearLayout _oldValue9 = (LinearLayout) bindings[9];
    final ConstraintLayout _oldValue10 = (ConstraintLayout) bindings[10];
    // Each bound view's tag is reset to null once the view has been located in the mapped array.
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText = (TextView) bindings[2];
    this.labelText.setTag(null);
    this.valueText = (TextView) bindings[8];
    this.valueText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    this.fifthText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(view);
    // Leaves the mask at 0x400 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which also drops the initial -1. Bit 0x400 alone is enough,
      // because every evaluation mask in executeBindings includes it, so all views refresh.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means executeBindings has not yet consumed some change. Because the field starts
      // at -1, this reports pending even before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 55 is accepted: it stores the item and sets 0x200, a bit that every
      // evaluation mask includes. Any other id leaves the binding unchanged and returns false.
      if (55 == variableId) {
        this.mContent = (ContentItem) variable;
        synchronized(this) {
          mDirtyFlags |= 0x200L;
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
    boolean changed = false;
    // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n maps to
    // bit 1 << n: for example slot 5 (count) to 0x20 and slot 8 (second image URL) to 0x100. A
    // true return makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 : {
        ObservableField contentHeader = (ObservableField) object;
        // Only field id 0, meaning a change to the whole observable, marks the bit; other ids
        // leave the mask alone and report no change.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        ObservableField contentSubtitle = (ObservableField) object;
        return onChangeContentSubtitle(fieldId);
      }
      case 2 : {
        ObservableField contentDetail = (ObservableField) object;
        return onChangeContentDetail(fieldId);
      }
      case 3 : {
        ObservableField contentFirstImageUrl = (ObservableField) object;
        return onChangeContentFirstImageUrl(fieldId);
      }
      case 4 : {
        ObservableBoolean contentFlag = (ObservableBoolean) object;
        return onChangeContentFlag(fieldId);
      }
      case 5 : {
        ObservableField contentCount = (ObservableField) object;
        return onChangeContentCount(fieldId);
      }
      case 6 : {
        ObservableField contentValue = (ObservableField) object;
        return onChangeContentValue(fieldId);
      }
      case 7 : {
        ObservableField contentName = (ObservableField) object;
        return onChangeContentName(fieldId);
      }
      case 8 : {
        ObservableField contentSecondImageUrl = (ObservableField) object;
        return onChangeContentSecondImageUrl(fieldId);
      }
      default :
        return false;
    }
  }
  /**
   * Follows the same rule as case 0, for the subtitle slot. The helpers below differ only in the
   * bit they set.
   */
  public final boolean onChangeContentSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentDetail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentFirstImageUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentValue(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContentSecondImageUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the mask in one locked step means a field change that lands during this
    // pass sets a fresh bit and triggers another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Copied once so the whole pass works against one item, even if setVariable runs meanwhile.
    ContentItem content = mContent;
    String contentHeaderGet;
    String contentDetailGet;
    boolean contentFlagGet;
    boolean contentFlagNot;
    int contentIconPlaceHolderRes;
    String contentSecondImageUrlGet;
    String contentFirstImageUrlGet;
    String contentNameGet;
    String contentCountGet;

    // 0x7ff covers the nine field bits, the item bit 0x200 and the invalidate bit 0x400. Every
    // later view-update condition is a subset of it, so when none of these bits is set no view is
    // touched.
    if ((dirtyFlags & 0x7ffL) != 0L) {
        // Each block reads its field only when its own bit, the item bit or the invalidate bit is
        // set; 0x601 is the mask for header. updateRegistration points slot 0 at the current
        // item's observable, or at nothing when the item is null, so later header changes arrive
        // through onFieldChange case 0.
        if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> contentHeader;
                if (content != null) {
                    contentHeader = content.header;
                } else {
                    contentHeader = null;
                }
                updateRegistration(0, contentHeader);
                if (contentHeader != null) {
                    contentHeaderGet = contentHeader.get();
                } else {
                    contentHeaderGet = null;
                }
        } else {
                contentHeaderGet = null;
        }
        if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> contentDetail;
                if (content != null) {
                    contentDetail = content.detail;
                } else {
                    contentDetail = null;
                }
                updateRegistration(2, contentDetail);
                if (contentDetail != null) {
                    contentDetailGet = contentDetail.get();
                } else {
                    contentDetailGet = null;
                }
        } else {
                contentDetailGet = null;
        }
        if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> contentFirstImageUrl;
                if (content != null) {
                    contentFirstImageUrl = content.firstImageUrl;
                } else {
                    contentFirstImageUrl = null;
                }
                updateRegistration(3, contentFirstImageUrl);
                if (contentFirstImageUrl != null) {
                    contentFirstImageUrlGet = contentFirstImageUrl.get();
                } else {
                    contentFirstImageUrlGet = null;
                }
        } else {
                contentFirstImageUrlGet = null;
        }
        // 0x652 joins every bit whose view depends on the flag: value (0x40), subtitle (0x2) and
        // the flag itself (0x10). A null item or a null observable reads as false.
        if ((dirtyFlags & 0x652L) != 0L) {
                ObservableBoolean contentFlag;
                if (content != null) {
                    contentFlag = content.flag;
                } else {
                    contentFlag = null;
                }
                updateRegistration(4, contentFlag);
                if (contentFlag != null) {
                    contentFlagGet = contentFlag.get();
                } else {
                    contentFlagGet = false;
                }
                // Derived bits choose a branch of the flag ternaries: 0x800 (flag false) lets the
                // value observable be read below, and 0x2000 does the same for the subtitle. For
                // example, a subtitle change alone (0x2) misses 0x650, so only the subtitle branch
                // gets a bit.
                if((dirtyFlags & 0x650L) != 0L) {
                    if(contentFlagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x612L) != 0L) {
                    if(contentFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x610 holds only the item, invalidate and flag bits, because value and subtitle
                // changes never alter which texts are visible.
                if ((dirtyFlags & 0x610L) != 0L) {
                    contentFlagNot = !contentFlagGet;
                } else {
                    contentFlagNot = false;
                }
        } else {
                contentFlagGet = false;
                contentFlagNot = false;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> contentCount;
                if (content != null) {
                    contentCount = content.count;
                } else {
                    contentCount = null;
                }
                updateRegistration(5, contentCount);
                if (contentCount != null) {
                    contentCountGet = contentCount.get();
                } else {
                    contentCountGet = null;
                }
        } else {
                contentCountGet = null;
        }
        if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> contentName;
                if (content != null) {
                    contentName = content.name;
                } else {
                    contentName = null;
                }
                updateRegistration(7, contentName);
                if (contentName != null) {
                    contentNameGet = contentName.get();
                } else {
                    contentNameGet = null;
                }
        } else {
                contentNameGet = null;
        }
        // The placeholder is a plain field, so it is read whenever either image rebinds (0x708
        // joins 0x608 and 0x700). Otherwise it stays 0, but then neither image is loaded.
        contentIconPlaceHolderRes = (dirtyFlags & 0x708L) != 0L && content != null ? content.iconPlaceHolderRes : 0;
        if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<String> contentSecondImageUrl;
                if (content != null) {
                    contentSecondImageUrl = content.secondImageUrl;
                } else {
                    contentSecondImageUrl = null;
                }
                updateRegistration(8, contentSecondImageUrl);
                if (contentSecondImageUrl != null) {
                    contentSecondImageUrlGet = contentSecondImageUrl.get();
                } else {
                    contentSecondImageUrlGet = null;
                }
        } else {
                contentSecondImageUrlGet = null;
        }
    } else {
        contentHeaderGet = null;
        contentDetailGet = null;
        contentFlagGet = false;
        contentFlagNot = false;
        contentFirstImageUrlGet = null;
        contentNameGet = null;
        contentCountGet = null;
        contentSecondImageUrlGet = null;
        contentIconPlaceHolderRes = 0;
    }
    String contentSubtitleGet;
    // Reached only through 0x2000, that is, when the flag is false. With the flag true, the
    // subtitle observable is neither read nor re-registered in this pass.
    if ((dirtyFlags & 0x2000L) != 0L) {
                ObservableField<String> contentSubtitle;
                if (content != null) {
                    contentSubtitle = content.subtitle;
                } else {
                    contentSubtitle = null;
                }
                updateRegistration(1, contentSubtitle);
                if (contentSubtitle != null) {
                    contentSubtitleGet = contentSubtitle.get();
                } else {
                    contentSubtitleGet = null;
                }
    } else {
                contentSubtitleGet = null;
    }
    String contentValueGet;
    // Likewise, the value observable is read, and slot 6 re-registered, only under 0x800 (flag
    // false).
    if ((dirtyFlags & 0x800L) != 0L) {
                ObservableField<String> contentValue;
                if (content != null) {
                    contentValue = content.value;
                } else {
                    contentValue = null;
                }
                updateRegistration(6, contentValue);
                if (contentValue != null) {
                    contentValueGet = contentValue.get();
                } else {
                    contentValueGet = null;
                }
    } else {
                contentValueGet = null;
    }
    // a set flag shows "-" instead of the value texts
    long valueTextFlags = dirtyFlags & 0x650L;
    // With the flag false, the value just read is kept: value "12" gives secondText "12", while
    // flag true gives "-". The null branch is never displayed, since secondText is set only when
    // this mask hits.
    if (valueTextFlags != 0L) {
                if (contentFlagGet) {
                    contentValueGet = "-";
                }
    } else {
                contentValueGet = null;
    }
    long subtitleTextFlags = dirtyFlags & 0x612L;
    String contentFlagSubtitle;
    if (subtitleTextFlags != 0L) {
                // thirdText gets "-" when the flag is true, even though the visibility step below
                // hides thirdText in that case.
                contentFlagSubtitle = contentFlagGet ? "-" : contentSubtitleGet;
    } else {
                contentFlagSubtitle = null;
    }
    // Both images use the item's placeholder resource, and each loads only when its own URL bit,
    // the item bit or the invalidate bit is set.
    if ((dirtyFlags & 0x608L) != 0L) {
            ImageBindingAdapter.loadImage(this.firstImage, contentFirstImageUrlGet, 0, 0, contentIconPlaceHolderRes, 0);
    }
    if ((dirtyFlags & 0x700L) != 0L) {
            ImageBindingAdapter.loadImage(this.secondImage, contentSecondImageUrlGet, 0, 0, contentIconPlaceHolderRes, 0);
    }
    // labelText shows the name field and valueText shows the detail field; the value field goes to
    // secondText.
    if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, contentNameGet);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, contentDetailGet);
    }
    if (valueTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondText, contentValueGet);
    }
    if (subtitleTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, contentFlagSubtitle);
    }
    // thirdText is shown when the flag is false, and fourthText and fifthText when it is true. All
    // three are updated under one mask, so a flag change swaps them in a single pass.
    if ((dirtyFlags & 0x610L) != 0L) {
            BindingAdapters2.setVisibleIf(this.thirdText, contentFlagNot, false);
            BindingAdapters2.setVisibleIf(this.fourthText, contentFlagGet, false);
            BindingAdapters2.setVisibleIf(this.fifthText, contentFlagGet, false);
    }
    // fourthText and fifthText receive header and count whatever the flag, including while they
    // are hidden.
    if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthText, contentHeaderGet);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthText, contentCountGet);
    }
  }
}
