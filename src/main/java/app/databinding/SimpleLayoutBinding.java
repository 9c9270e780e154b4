/*
 * Binding for a layout whose views receive no bound values: it maps a constraint-layout root plus
 * an icon area, a spacer image and a title by id. executeBindings only clears the dirty flags.
 * After the first rebind, hasPendingBindings therefore returns false until invalidateAll sets bit
 * 0x2 again.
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

import com.ixronia.vod.R;

import profiles.ActionViewModel;

public final class SimpleLayoutBinding extends EmptyContentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // These ids have no binding expressions, so they fill array slots 1 to 3 and keep their
      // tags.
      sViewsWithIds.put(R.id.icon_layout_content, 1);
      sViewsWithIds.put(R.id.spaceMargin, 2);
      sViewsWithIds.put(R.id.title, 3);
  }

  // dirty flags: 0x2 full rebind
  public long mDirtyFlags = -1L;

  public SimpleLayoutBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
  }

  private SimpleLayoutBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView);
    // The three views are cast and kept only as locals, and a cast throws if the layout supplies a
    // different view type.
    ConstraintLayout iconLayoutContent = (ConstraintLayout) bindings[1];
    ImageView spaceMargin = (ImageView) bindings[2];
    TextView title = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
        return;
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
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Variable id 55 is accepted and the cast rejects a value that is not an ActionViewModel,
      // but no field changes and no rebind is requested.
      if (55 == variableId) {
          ActionViewModel item = (ActionViewModel) variable;
          variableSet = true;
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
}
