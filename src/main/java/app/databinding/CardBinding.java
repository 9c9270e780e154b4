/*
 * Maps a card layout's content, icon and name views, then keeps them only in constructor locals.
 * setVariable accepts an ActionViewModel under id 55 without storing it. executeBindings just
 * clears the dirty mask, so a binding pass changes no view. hasPendingBindings reports true only
 * between invalidateAll and the next pass.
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
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import profiles.ActionViewModel;

public final class CardBinding
  extends EmptyBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  /**
   * Maps view ids to array slots 1 to 3, so mapBindings finds these views by id. Slot 0 is the
   * root layout.
   */
  static
  {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name_text, 3);
  }
  
  public CardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
  {
    super(bindingComponent, root);
    // Four slots are needed: the root plus the three ids registered in sViewsWithIds.
    Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    ConstraintLayout content = (ConstraintLayout)views[1];
    ImageView icon = (ImageView)views[2];
    TextView title = (TextView)views[3];
    ((ConstraintLayout)views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the mask is the whole effect. Afterwards hasPendingBindings returns false until
      // invalidateAll sets bit 2 again.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable is registered, so no field change ever marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean accepted;
    if (55 == variableId)
    {
      // The cast throws ClassCastException for a value of the wrong type, and the value is then
      // discarded. Id 55 still reports success.
      ActionViewModel actionViewModel = (ActionViewModel)variable;
      accepted = true;
    }
    else
    {
      accepted = false;
    }
    return accepted;
  }
}
