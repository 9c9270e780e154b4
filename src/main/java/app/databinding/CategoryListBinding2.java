/*
 * Keeps a category row's views in step with a CategoryRowViewModel. setVariable stores the model
 * and marks bit 0x8, onFieldChange marks 0x1 or 0x2 when the observed title or enabled value
 * reports a change, and invalidateAll marks 0x10; each path then asks for a rebind.
 * executeBindings later takes and clears the marks under the lock on this. It reads only the model
 * members those marks need, moves its observers onto the current title and enabled objects, and
 * writes the views. The marks are the only state shared between the callers and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.data.models.Category;

import app.di.ItemAdapter;
import app.di.ItemViewModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.ItemClickListener;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

/**
 * Binds a category row: the title goes into emptyText, a horizontal adapter into recyclerView, and
 * a click listener plus visibility (the row's enabled flag) onto container.
 */
public final class CategoryListBinding2 extends RecyclerTextBinding {

  /**
   * Maps two view ids to slots 4 and 5 of the six-entry array that mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray viewIdIndex;

  /**
   * Bit 0x1 is the title (slot 0), 0x2 enabled (slot 1), 0x8 the list model and 0x10 a full
   * invalidation. Guarded by the lock on this.
   */
  public long dirtyFlags;

  /**
   * Taken from slot 2 of the mapped array; unlike recyclerView and emptyText it is declared here
   * rather than in RecyclerTextBinding.
   */
  @NonNull
  public final LinearLayoutCompat container;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428074, 4);
    viewIdIndex.put(R.id.empty_text, 5);
  }


  public CategoryListBinding2(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // mapBindings walks root once and returns the views in a six-entry array that the private
    // constructor unpacks by index.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }

  private CategoryListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // All bits are set until invalidateAll below replaces them with 0x10, so hasPendingBindings
    // reports true from the start.
    dirtyFlags = -1;

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container = ((LinearLayoutCompat) bindings[2]) ;
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    // Tags the root with this binding so it can be looked up from the view; the setTag(null) calls
    // above clear the layout tags mapBindings used to find the views.
    setRootTag(root);
    // Schedules the first pass with only 0x10 set, which every mask in executeBindings includes,
    // so all views are written.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits, because 0x10 alone already forces every block in
      // executeBindings to run.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that setVariable and onFieldChange write under, so a mark set on
      // another thread is seen.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      // the item is accepted but not bound by this layout
      Category item = (Category) variable;
    }
    else if (55 == variableId) {
      this.listModel = (CategoryRowViewModel) variable;
      synchronized(this) {
        // Only 0x8 is marked, yet title and enabled are re-read too, because their masks 0x19 and
        // 0x1a both include 0x8.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(55);
      // Listeners on this binding hear about id 55 before requestRebind schedules the view update.
      super.requestRebind();
    }
    else {
      // Any id other than 7 and 55 returns false, so the caller knows this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is the
    // title field and 1 the enabled LiveData. fieldId 0 means the whole object changed, and a true
    // result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 : {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 :
        return onChangeListModelLoading(fieldId);
    }
    return false;
  }
  /**
   * Handles slot 1, the LiveData from listModel.enabled, by marking 0x2 so the next pass re-reads
   * it and resets the container's visibility.
   */
  public final boolean onChangeListModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a change reported while this pass runs sets a fresh bit and
      // leads to another pass instead of being lost.
      this.dirtyFlags = 0L;
    }
    CategoryRowViewModel listModel = this.listModel;
    ItemAdapter<ItemViewModel> listModelAdapter;
    String listModelTitleGet;
    int listModelLoadingViewVISIBLEViewGONE;
    Category listModelCategory;
    ItemClickListener listModelOnItemClickListener;

    // 0x1b covers every bit this pass acts on. Example: a title change sets only 0x1, so the 0x18
    // and 0x1a blocks are skipped, the adapter, listener and visibility stay untouched, and only
    // emptyText is rewritten.
    if ((dirtyFlags & 0x1bL) != 0L) {
      // adapter, listener and category are plain fields. They are read only when the
      // model is replaced or everything is invalidated, so changing them on the same model does
      // not rebind.
      if ((dirtyFlags & 0x18L) != 0L && listModel != null) {
        // read listModel.adapter
        listModelAdapter = listModel.adapter;
        // read listModel.listener
        listModelOnItemClickListener = listModel.listener;
        listModelCategory = listModel.category;
      } else {
        listModelAdapter = null;
        listModelOnItemClickListener = null;
        listModelCategory = null;
      }
      if ((dirtyFlags & 0x19L) != 0L) {
        ObservableField<String> listModelTitle;
        if (listModel != null) {
          // read listModel.title
          listModelTitle = listModel.title;
        } else {
          listModelTitle = null;
        }
        // Moves slot 0's observer to the current title object, dropping the one on a replaced
        // model; a null argument leaves slot 0 unobserved.
        updateRegistration(0, listModelTitle);
        if (listModelTitle != null) {
          // read listModel.title.get()
          listModelTitleGet = listModelTitle.get();
        } else {
          listModelTitleGet = null;
        }
      } else {
        listModelTitleGet = null;
      }
      long dirtyFlagsAndLoading = dirtyFlags & 0x1aL;
      if (dirtyFlagsAndLoading != 0L) {
        LiveData<Boolean> listModelLoading;
        if (listModel != null) {
          // read listModel.enabled
          listModelLoading = listModel.enabled;
        } else {
          listModelLoading = null;
        }
        // The same for slot 1 with the enabled LiveData, whose changes then reach
        // onChangeListModelLoading.
        updateLiveDataRegistration(1, listModelLoading);
        // safeUnbox turns a missing LiveData, or one with no value yet, into false, so a null
        // model or an unset enabled hides the container with GONE.
        boolean listModelLoadingValue = ViewDataBinding.safeUnbox(
            listModelLoading != null ? listModelLoading.getValue() : null);
        if (dirtyFlagsAndLoading != 0L) {
          dirtyFlags |= listModelLoadingValue ? 64L : 32L;
        }
        // read listModel.enabled ? View.VISIBLE : View.GONE
        listModelLoadingViewVISIBLEViewGONE = (listModelLoadingValue) ? (View.VISIBLE) : (View.GONE);
      } else {
        // This default of 0 never reaches the view, because setVisibility runs only under the same
        // 0x1a mask.
        listModelLoadingViewVISIBLEViewGONE = 0;
      }
    } else {
      listModelCategory = null;
      listModelAdapter = null;
      listModelTitleGet = null;
      listModelLoadingViewVISIBLEViewGONE = 0;
      listModelOnItemClickListener = null;
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      // container is shown only while enabled is true.
      this.container.setVisibility(listModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      // With a null model, a null listener, category and adapter are passed on to these adapters.
      BindingAdapters2.setCategoryClickListener(this.container, listModelOnItemClickListener, listModelCategory);
      BindingAdapters2.setHorizontalAdapter(this.recyclerView, listModelAdapter);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      TextViewBindingAdapter.setText(this.emptyText, listModelTitleGet);
    }
  }
}
