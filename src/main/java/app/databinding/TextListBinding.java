/*
 * Binds a title string to a label and a list of tag strings into a flexbox layout. setTitle and
 * setTags store the value, set bits 0x2 and 0x1, notify with ids 4 and 33 and request a rebind.
 * setVariable routes those same ids to them. executeBindings then updates only the part whose bit,
 * or the full-rebind bit 0x4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public final class TextListBinding extends FlexboxTagsBinding {

  // dirty flags: 0x1 tags, 0x2 title, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public TextListBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, null));
  }

  private TextListBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (FlexboxLayout) bindings[1], (TextView) bindings[2]);
    this.tagsLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setTitle(@Nullable String Title) {
      this.title = Title;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  @Override
  public final void setTags(@Nullable ArrayList<String> Tags) {
      this.tags = Tags;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    ArrayList<String> tags = this.tags;
    String title = this.title;
    // Tags count as visible unless the list is empty, and a null list also counts as visible
    // because the null branch yields false before negation. Example: an empty list gives false,
    // one element gives true.
    boolean tagsVisible = (dirtyFlags & 0x5L) != 0L ? !(tags != null ? tags.isEmpty() : false) : false;
    boolean titleNotNull;
    if ((dirtyFlags & 0x6L) != 0L) {
        // Bit 0x10 marks a non-null title so the emptiness check below runs, and 0x8 marks a null
        // one.
        titleNotNull = title != null;
        if (titleNotNull) {
            dirtyFlags |= 0x10L;
        } else {
            dirtyFlags |= 0x8L;
        }
    } else {
        titleNotNull = false;
    }
    // Example: an empty title is not null but empty, so titleVisible is false, while any non-empty
    // title gives true.
    boolean titleVisible = (dirtyFlags & 0x10L) != 0L ? !(title != null ? title.isEmpty() : false) : false;
    // Without a title or full-rebind bit, or with a null title, the label's flag stays false.
    if ((dirtyFlags & 0x6L) == 0L || !titleNotNull) {
        titleVisible = false;
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        BindingAdapters2.setVisibleIf(this.tagsLayout, tagsVisible, false);
        // The tag list is passed to the flexbox helper even when it is null.
        BindingAdapters2.setTextViews(this.tagsLayout, tags, null);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        TextViewBindingAdapter.setText(this.label, title);
        BindingAdapters2.setVisibleIf(this.label, titleVisible, false);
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
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Starts as true and is cleared only when the id matches neither setter.
      boolean variableSet = true;
      if (33 == variableId) {
          setTags((ArrayList<String>) variable);
      }
      else if (4 == variableId) {
          setTitle((String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
}
