/*
 * Binds a horizontal RecyclerView row to a LiveCategoryRowModel. The model's ObservableBoolean
 * visible drives the snap helper, and its rowAdapter becomes the list's adapter. Dirty bits are 1
 * when visible changes, 4 when the model is replaced and 8 for a full refresh. executeBindings
 * clears them under the lock and reapplies only the affected parts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.data.models.Category;

import bindingadapters.BindingAdapters2;
import app.model.category.LiveCategoryRowModel;
import app.di.ItemAdapter;

public final class CategoryBinding
  extends RecyclerListBinding3
{
  public long mDirtyFlags = -1L;
  
  public CategoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
  {
    // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the RecyclerView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private CategoryBinding(View root, DataBindingComponent bindingComponent, Object[] views)
  {
    super(bindingComponent, root, (RecyclerView)views[1]);
    ((ConstraintLayout)views[0]).setTag(null);
    recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveCategoryRowModel rowModel = viewModel;
    ObservableBoolean visible = null;
    // 0xD covers bits 1, 4 and 8, every reason to re-read visible. For example, flags 1 updates
    // the snap helper, but 1 & 0xC is 0, so the adapter is left alone.
    long visibleFlags = 0xD & flags;
    ItemAdapter rowAdapter;
    if (visibleFlags != 0L)
    {
      // The adapter is read only when the model was replaced or fully refreshed. It stays null
      // when the model is null.
      rowAdapter = (flags & 0xC) != 0L && rowModel != null ? rowModel.rowAdapter : null;
      if (rowModel != null) {
        visible = rowModel.visible;
      }
      // Re-points observer slot 0 to the current model's flag, or to nothing when it is null.
      // Later changes to that flag reach onFieldChange with localFieldId 0.
      updateRegistration(0, visible);
      if (visible != null) {
        visible.get();
      }
    }
    else
    {
      rowAdapter = null;
    }
    if (visibleFlags != 0L) {
      // Receives the ObservableBoolean itself, which may be null, not its unboxed value.
      BindingAdapters2.setSnapHelper(recyclerView, visible);
    }
    if ((flags & 0xC) != 0L) {
      BindingAdapters2.setHorizontalAdapter(recyclerView, rowAdapter);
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
      // Bit 8 matches both 0xD and 0xC, so the next pass applies the snap helper and the adapter.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ObservableBoolean visible = (ObservableBoolean)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Id 7 is cast to Category and then dropped, yet still returns true. Id 55 stores the row
    // model and sets bit 4. Any other id returns false.
    if (7 == variableId)
    {
      Category category = (Category)variable;
    }
    else
    {
      if (55 != variableId) {
        return false;
      }
      viewModel = ((LiveCategoryRowModel)variable);
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    return true;
  }
}
