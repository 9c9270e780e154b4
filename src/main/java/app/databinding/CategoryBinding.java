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

/**
 * Horizontal item row. It sets the row adapter and a snap helper that is driven by the model's
 * visible flag.
 */
public final class CategoryBinding
  extends RecyclerListBinding3
{
  /**
   * Dirty bits: 0x1 visible changed, 0x4 view model replaced, 0x8 full rebind. Bit 0x2 is never
   * set.
   */
  public long mDirtyFlags = -1L;
  
  public CategoryBinding(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private CategoryBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)arrayOfObject[1]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    recyclerView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveCategoryRowModel localLiveCategoryRowModel = viewModel;
    ObservableBoolean localObservableBoolean = null;
    // 0xD covers a visible change, a new view model or a full rebind. Each of these re-reads and
    // re-registers the visible flag.
    long l1 = 0xD & l;
    ItemAdapter localItemAdapter;
    if (l1 != 0L)
    {
      // The adapter is read only for a new view model or a full rebind (0xC). A change to visible
      // alone keeps the current adapter.
      localItemAdapter = (l & 0xC) != 0L && localLiveCategoryRowModel != null ? localLiveCategoryRowModel.rowAdapter : null;
      if (localLiveCategoryRowModel != null) {
        localObservableBoolean = localLiveCategoryRowModel.visible;
      }
      updateRegistration(0, localObservableBoolean);
      if (localObservableBoolean != null) {
        // The snap helper receives the ObservableBoolean itself rather than this value, and that
        // observable may be null.
        localObservableBoolean.get();
      }
    }
    else
    {
      localItemAdapter = null;
    }
    if (l1 != 0L) {
      BindingAdapters2.setSnapHelper(recyclerView, localObservableBoolean);
    }
    if ((l & 0xC) != 0L) {
      // With a null view model, the adapter passed here is null.
      BindingAdapters2.setHorizontalAdapter(recyclerView, localItemAdapter);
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    if (paramInt1 != 0) {
      return false;
    }
    ObservableBoolean localObservableBoolean = (ObservableBoolean)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Id 7 is accepted but not stored, and id 55 replaces the view model. Every other id returns
    // false.
    if (7 == paramInt)
    {
      Category localCategory = (Category)paramObject;
    }
    else
    {
      if (55 != paramInt) {
        return false;
      }
      viewModel = ((LiveCategoryRowModel)paramObject);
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
