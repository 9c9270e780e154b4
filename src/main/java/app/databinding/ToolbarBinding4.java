/*
 * Drives a toolbar from a SelectionViewModel. titleText and subtitleText switch wording with
 * selection mode, and titleText's visibility follows emptyVisible and the selected index. setData
 * and the observable callbacks only mark bits and request a rebind, and executeBindings takes and
 * clears them under the lock and recomputes only the matching views. Two ClickHandler instances
 * feed onClick: backImage clears the selected item, and titleText toggles selection mode.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.R;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.selection.SelectionViewModel;
import app.di.BaseViewModel2;

/**
 * Binds the toolbar to a SelectionViewModel. dirtyFlags bits: 0x1 is selectionMode, 0x2 is
 * selectedIndex, 0x4 is emptyVisible (local ids 0 to 2), 0x8 is data, and 0x10 is a full
 * rebind.
 */
public final class ToolbarBinding4 extends ToolbarBinding3 implements ClickHandler.ClickListener {

  /**
   * Only the parent view is found by id, into slot 4 of the 5 slots that mapBindings fills. Slots
   * 0 to 3 hold the toolbar and the three views cast in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent, 4);
  }

  @Nullable
  public final ClickHandler favoriteClickListener;

  @Nullable
  public final ClickHandler navigateUpListener;

  public ToolbarBinding4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private ToolbarBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[2], (Toolbar) bindings[0], (TextView) bindings[1]);
    // Throws when no binding component is supplied, which executeBindings needs for bindOnClick.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    titleText.setTag(null);
    backImage.setTag(null);
    toolbar.setTag(null);
    subtitleText.setTag(null);
    setRootTag(view);
    // listeners
    favoriteClickListener = new ClickHandler(this, 2);
    // Ids 2 and 1 select the cases in onClick. On a full rebind, titleText gets id 2 and backImage
    // gets id 1.
    navigateUpListener = new ClickHandler(this, 1);
    // Replaces the initial -1 with the full-rebind bit 0x10 and schedules the first pass.
    invalidateAll();
  }

  /**
   * A null data makes either click a no-op. Case 2 clears the selection only when the toggle turns
   * selection mode off. If it was true, it becomes false and clearSelection runs; if it was false,
   * it becomes true and the selection is kept.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // clearSelectedItem is called through the BaseViewModel2 type of this local.
        BaseViewModel2 data = this.data;
        if (data != null) {
          data.clearSelectedItem();
        }
        break;
      }
      case 2: {
        SelectionViewModel data = this.data;
        if (data != null) {
          ObservableBoolean selectionMode = data.selectionMode;
          selectionMode.set(!selectionMode.get());
          if (!selectionMode.get()) {
            data.clearSelection();
          }
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Property id 55 matches the id that setVariable accepts. 0x8 is in masks 0x19 and 0x1e, so the
   * next pass re-reads selectionMode and emptyVisible and, through 0x1000, possibly selectedIndex.
   */
  @Override
  public final void setData(@Nullable SelectionViewModel data) {
    this.data = data;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  /**
   * Handles local id 2, the emptyVisible registration. Only field id 0 marks 0x4.
   */
  public final boolean onChangeDataIsToolbarVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeDataSelectedIndex(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Taking and clearing the flags under the lock means a change that arrives during the pass sets
   * new bits for the next one. Bits above 0x10 are written only to the local copy, to record which
   * branch was taken.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SelectionViewModel data = this.data;
    boolean titleVisible = true;
    String subtitleTextValue;
    Drawable dataStateToolbarValue;
    String titleTextValue;
    boolean dataIsToolbarVisibleNot;
    if ((dirtyFlags & 0x1fL) != 0L) {
      long selectionModeFlags = dirtyFlags & 0x19L;
      if (selectionModeFlags != 0L) {
        ObservableBoolean selectionMode;
        if (data != null) {
          selectionMode = data.selectionMode;
        } else {
          selectionMode = null;
        }
        updateRegistration(0, selectionMode);
        boolean selectionModeGet;
        if (selectionMode != null) {
          selectionModeGet = selectionMode.get();
        } else {
          selectionModeGet = false;
        }
        if (selectionModeFlags != 0L) {
          // With selectionMode true, the text is select_to_remove and cancel, with no start
          // drawable. With false, it is my_list and remove, plus the drawable resource; a null
          // data reads as false.
          if (selectionModeGet) {
            dirtyFlags |= 0x40L | 0x100L | 0x400L;
          } else {
            dirtyFlags |= 0x20L | 0x80L | 0x200L;
          }
        }
        subtitleTextValue = subtitleText.getResources().getString(selectionModeGet ? com.ixronia.vod.R.string.select_to_remove : com.ixronia.vod.R.string.my_list);
        dataStateToolbarValue = selectionModeGet ? null : AppCompatResources.getDrawable(titleText.getContext(), 2131231212);
        titleTextValue = titleText.getResources().getString(selectionModeGet ? com.ixronia.vod.R.string.cancel : com.ixronia.vod.R.string.remove);
      } else {
        titleTextValue = null;
        subtitleTextValue = null;
        dataStateToolbarValue = null;
      }
      // 0x1e covers data, a full rebind, emptyVisible and selectedIndex, so a change to
      // selectedIndex alone also re-reads emptyVisible.
      long toolbarFlags = dirtyFlags & 0x1eL;
      if (toolbarFlags != 0L) {
        ObservableBoolean dataIsToolbarVisible;
        if (data != null) {
          dataIsToolbarVisible = data.emptyVisible;
        } else {
          dataIsToolbarVisible = null;
        }
        updateRegistration(2, dataIsToolbarVisible);
        dataIsToolbarVisibleNot = !(dataIsToolbarVisible != null ? dataIsToolbarVisible.get() : false);
        if (toolbarFlags != 0L) {
          if (dataIsToolbarVisibleNot) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      } else {
        dataIsToolbarVisibleNot = false;
      }
    } else {
      titleTextValue = null;
      subtitleTextValue = null;
      dataStateToolbarValue = null;
      dataIsToolbarVisibleNot = false;
    }
    // selectedIndex is only read while the toolbar is hidden
    if ((dirtyFlags & 0x1000L) != 0L) {
      ObservableInt dataSelectedIndex;
      if (data != null) {
        dataSelectedIndex = data.selectedIndex;
      } else {
        dataSelectedIndex = null;
      }
      updateRegistration(1, dataSelectedIndex);
      if ((dataSelectedIndex != null ? dataSelectedIndex.get() : 0) == 0) {
        titleVisible = false;
      }
    } else {
      titleVisible = false;
    }
    // The title shows only when emptyVisible is false or missing and selectedIndex is nonzero.
    // For example, a hidden empty view with index 3 shows it, while index 0 or a visible empty
    // view hides it. Null data reads as a hidden empty view with index 0, so the title is hidden.
    long visibilityFlags = dirtyFlags & 0x1eL;
    if (visibilityFlags != 0L) {
      if (!dataIsToolbarVisibleNot) {
        titleVisible = false;
      }
    } else {
      titleVisible = false;
    }
    // Wording and the start drawable are applied only when selectionMode, data or a full rebind
    // changed. A change to the index or to emptyVisible alone leaves the text as it is.
    if ((dirtyFlags & 0x19L) != 0L) {
      TextViewBindingAdapter.setDrawableStart(this.titleText, dataStateToolbarValue);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
      TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
    }
    // Click wiring happens once per full rebind, since only invalidateAll and the initial -1 set
    // 0x10.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.mBindingComponent.getViewBindings().bindOnClick(this.titleText, this.favoriteClickListener);
      this.mBindingComponent.getViewBindings().bindOnClick(backImage, this.navigateUpListener);
    }
    // Uses the same 0x1e mask that decided whether emptyVisible was read, so visibility is applied
    // only when it was recomputed.
    if (visibilityFlags != 0L) {
      BindingAdapters2.setVisibleIf(this.titleText, titleVisible, false);
    }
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

  /**
   * Overwrites the flags instead of ORing, because 0x10 is in every mask except 0x1000, and that
   * bit is set during the pass itself.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Returning true lets the base class schedule a rebind. Any field id other than 0 is ignored.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1:
        return onChangeDataSelectedIndex(fieldId);
      case 2:
        return onChangeDataIsToolbarVisible(fieldId);
      default:
        return false;
    }
  }

  /**
   * Only id 55 is accepted. A value that is not a SelectionViewModel throws ClassCastException,
   * while null clears data.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (55 == variableId) {
        setData((SelectionViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long dirtyFlags = -1L;
}
