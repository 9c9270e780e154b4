/*
 * Keeps a header layout in step with a CrewViewModel using a dirty-bit mask. setVariable and the
 * observer callback onFieldChange set bits under a lock and request a rebind. executeBindings
 * later takes and clears the mask, reads the view model's crewName LiveData and adapter, and
 * writes only to the views whose bits are set. The included back header binding (held in toolbar)
 * is linked as a child. It is invalidated, given the lifecycle owner and executed along with this
 * binding, and its pending state counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CrewViewModel;
import callback.ClickHandler;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;

import com.google.android.libraries.cast.companionlibrary.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a CrewViewModel to the header. The crew name goes into both title views, the adapter goes
 * into the list (recyclerView), and a click listener goes onto the included back header.
 */
public final class ContentHeaderBinding extends HeaderBindingBase implements ClickHandler.ClickListener {

  /**
   * Eleven binding slots. One layout is included inside slot 2, and its binding lands at index 5,
   * which the constructor casts to BackHeaderBinding.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

  /**
   * Maps view ids to binding slots 6 to 10 for views that carry no binding expression, so that
   * mapBindings still stores them in the slot array.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  /* flag mapping
      0x1L: backHeader
      0x2L: viewModel.crewName
      0x4L: viewModel
      0x8L: null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Listener created in the constructor with this binding and source id 1; executeBindings
   * attaches it to the included header only on the pass that has flag 0x8 set.
   */
  @Nullable
  public final ClickHandler mboundView4;

  static {
    // The back_header layout, included inside the view at slot 2, has its binding stored at slot
    // 5, which the private constructor then casts to BackHeaderBinding.
    includes.setIncludes(2, new String[] {"back_header"}, new int[] {5}, new int[] {R.layout.back_header});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar, 6);
    viewIds.put(2131427662, 7);
    viewIds.put(2131427623, 8);
    viewIds.put(R.id.toolbar, 9);
    viewIds.put(R.id.tabs, 10);
  }

  public ContentHeaderBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once into an 11-slot array: 0 is the root CoordinatorLayout,
    // 1 is the title view, 2 is the ConstraintLayout, 3 is the TextView, 4 is the RecyclerView, 5
    // is the back header binding, and 6 to 10 come from viewIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, includes, viewIds));
  }

  private ContentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocal) {
    super(bindingComponent, root
        , (AppBarLayout) bindingLocal[6]
        , (BackHeaderBinding) bindingLocal[5]
        , (RecyclerView) bindingLocal[4]
        , (TabLayout) bindingLocal[10]
        , (TextView) bindingLocal[3]
        );
    // Links the included header binding to this one so that it rebinds as part of this binding's
    // passes.
    setContainedBinding(toolbar);
    ((CoordinatorLayout) bindingLocal[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindingLocal[1];
    this.titleView.setTag(null);
    ((ConstraintLayout) bindingLocal[2]).setTag(null);
    this.recyclerView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    mboundView4 = new ClickHandler(this, 1);
    // Replaces the all-ones starting mask with 0x8 and schedules the first pass; 0x8 matches both
    // the 0xe and 0xc masks, so that first pass sets the text, the adapter and the click listener.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      CrewViewModel viewModel = mViewModel;
      // only checks that a view model is bound; the click does nothing else
      if (viewModel != null) {
          viewModel.getClass();
      }
  }

  /**
   * fieldId 0 means the observed crewName changed as a whole. It sets bit 0x2 and returns true so
   * that a rebind follows. Any other id returns false and leaves the mask unchanged.
   */
  public final boolean onChangeViewModelCrewName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the same lock that the setters use, so a change that
    // arrives during this pass sets its bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CrewViewModel viewModel = mViewModel;
    LiveData<String> viewModelCrewName = null;
    String viewModelCrewNameGetValue = null;
    ItemAdapter viewModelAdapter = null;

    // 0xe covers crewName (0x2), viewModel (0x4) and the initial pass (0x8). For example, a
    // crewName change gives 0x2: 0x2 & 0xe is nonzero, so the text is refreshed, but 0x2 & 0xc is
    // zero, so the adapter is left alone. A lone backHeader bit (0x1) matches neither mask.
    if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
            // read viewModel.crewName
            viewModelCrewName = viewModel.crewName;
        }
        // This runs even when viewModel is null, which moves slot 1 onto null, so the crewName of
        // a previously bound model no longer triggers rebinds.
        updateLiveDataRegistration(1, viewModelCrewName);

        if (viewModelCrewName != null) {
            // read viewModel.crewName.getValue()
            viewModelCrewNameGetValue = viewModelCrewName.getValue();
        }
        // The adapter depends only on the view model, so a crewName-only change (0x2) leaves the
        // list alone.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.adapter;
        }
    }
    // The listener reference never changes, so it is set once on the initial pass rather than on
    // every view model change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.toolbar.setClickListener(mboundView4);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // When there is no view model or no crewName value, both title views receive null text.
        TextViewBindingAdapter.setText(this.titleView, viewModelCrewNameGetValue);
        TextViewBindingAdapter.setText(this.title, viewModelCrewNameGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters2.setAbstractAdapter(this.recyclerView, viewModelAdapter);
    }
    // This always runs, so the included header applies its own pending changes even when this
    // binding's mask matched nothing, as in the 0x1 case.
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending is true if this mask is nonzero or if the included header still has work to do.
    if(toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The included header is invalidated too, so that a full rebind also reaches its views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    // Slot 0 is the backHeader and slot 1 is the crewName LiveData. Returning true tells the base
    // class to schedule a rebind.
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
        return onChangeViewModelCrewName(fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the included header uses the same lifecycle as this binding when
    // it observes LiveData.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 55 is accepted. Any other id returns false so the caller knows that it was
    // not handled here.
    if (55 == variableId) {
      // The value is cast to CrewViewModel, so an object of another type throws
      // ClassCastException; null is accepted and clears the bound views on the next pass.
      this.mViewModel = (CrewViewModel) variable;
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
}
