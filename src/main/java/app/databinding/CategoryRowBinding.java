/*
 * Binds a category row: the view model's adapter is put on the horizontal list, and its observable
 * title is shown in emptyText. Setting the view model through id 55 or calling invalidateAll sets
 * bits in mDirtyFlags, and executeBindings applies the parts whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemAdapter;
import app.model.category.CategoryGridViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Category;

public final class CategoryRowBinding extends ListWithEmptyBinding {
  /**
   * Bits: 0x1 viewModel.title, 0x4 viewModel, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  public CategoryRowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // No id table is passed, so all three views come from the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.list.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (7 == variableId) {
      // the item variable is declared by the layout but not bound to any view
      Category item = (Category) variable;
    }
    else {
      // Ids other than 7 and 55 return false; 7 is still reported as accepted.
      if (55 != variableId) {
        return false;
      }
      this.viewModel = (CategoryGridViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    return true;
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
    CategoryGridViewModel viewModel = this.viewModel;
    ItemAdapter viewModelAdapter = null;
    long titleDirty = dirtyFlags & 0xdL;
    String viewModelTitleGet;

    // 0xd covers title, view model and full rebind. The adapter, under 0xc, is read only when the
    // view-model or full-rebind bit is set, so a title change alone does not reset the list's
    // adapter.
    if (titleDirty != 0) {
        if (((dirtyFlags & 0xcL) != 0) && (viewModel) != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
        }
        ObservableField<String> viewModelTitle;
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.title;
        }
        else {
            viewModelTitle = null;
        }
        // Slot 0 follows the current view model's title; onFieldChange case 0 turns its changes
        // into bit 0x1.
        updateRegistration(0, viewModelTitle);
        // read viewModel.title.get()
        viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
    }
    else {
        viewModelTitleGet = null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null view model passes a null adapter.
        BindingAdapters2.setHorizontalAdapter(this.list, viewModelAdapter);
    }
    if (titleDirty != 0) {
        TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGet);
    }
  }
}
