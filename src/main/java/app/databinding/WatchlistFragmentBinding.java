/*
 * Binds a SelectionViewModel to a screen made of a pull-to-refresh list, a button, an included
 * toolbar_watch_list binding (state) and an included empty_watchlist_layout binding (mboundView6),
 * with one dirty bit per observed view-model field. setVariable stores the view model, and
 * onFieldChange with its helpers sets bits. executeBindings snapshots the mask, reads just the
 * fields that are needed, derives the visibility of the list, button and empty container, and
 * passes the view model to both included bindings before running their own passes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the two includes, and a click on the
 * button deletes the view model's selected items.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import callback.OnClickListener;
import app.selection.SelectionViewModel;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import bindingadapters.SwipeRefreshScrollListener;
import com.ixronia.vod.R;

public final class WatchlistFragmentBinding extends RecyclerRefreshBinding2 implements OnClickListener.Listener {
  
  /**
   * Seven binding slots: slot 5 is the toolbar layout included directly in the root (slot 0), and
   * slot 6 is the empty layout included inside the LinearLayout in slot 4.
   */
  @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  
  // Bits of the bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  /**
   * Container holding the empty-layout include; its visibility comes from emptyLayoutVisible in
   * executeBindings.
   */
  @NonNull
  public final LinearLayout mboundView4;

  /**
   * Included empty-layout binding. It receives the view model and is invalidated, checked, given
   * the lifecycle owner and executed together with this binding.
   */
  @Nullable
  public final ButtonBinding2 mboundView6;
  
  /**
   * Created once in the constructor with source id 1 and routed to onCallbackClick, which does not
   * look at the id.
   */
  @Nullable
    public final OnClickListener mCallback3;

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar_watch_list"}, new int[]{5}, new int[]{R.layout.toolbar_watch_list});
    sIncludes.setIncludes(4, new String[]{"empty_watchlist_layout"}, new int[]{6}, new int[]{R.layout.empty_watchlist_layout});
  }
  
  public WatchlistFragmentBinding(@NonNull View rootView,
      @Nullable DataBindingComponent component) {
    // No view-id map is passed, so the array is filled only from tagged views and the two
    // includes.
    this(component, rootView, mapBindings(component, rootView, 7, sIncludes, null));
  }
  private WatchlistFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view,
      @NonNull Object[] bindings) {
    // 6 is the number of local observable slots, matching localFieldIds 0 to 5 in onFieldChange.
    super(component, view, 6, (RecyclerView) bindings[2], (ToolbarBinding3) bindings[5], (AppCompatButton) bindings[3], (SwipeRefreshLayout) bindings[1]);
    // Fails at construction when no binding component is supplied, because executeBindings later
    // calls mBindingComponent.getViewBindings() to attach the click listener.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.recyclerView.setTag(null);
    // Once contained, the toolbar binding forwards its rebind requests to this binding, which then
    // runs the toolbar's pass at the end of executeBindings.
    setContainedBinding(this.state);
    this.retryButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ButtonBinding2) bindings[6];
    setContainedBinding(this.mboundView6);
    this.refreshLayout.setTag(null);
    setRootTag(view);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // Sets the mask to 0x80, invalidates both includes and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 alone is enough, because every evaluation mask in executeBindings includes it, and it
      // is the only bit that attaches the scroll and click listeners.
      mDirtyFlags = 0x80L;
    }
      // Both included bindings are marked fully stale, so the executeBindingsOn calls at the end
      // of the next pass refresh all their views.
      state.invalidateAll();
			this.mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in either included binding counts as pending for this one, even when this
      // binding's own mask is 0.
      if (state.hasPendingBindings()) {
        return true;
      }
      if (this.mboundView6.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that both included bindings use the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    state.setLifecycleOwner(lifecycleOwner);
    this.mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 55 is accepted. It sets 0x40, which every mask except the listener-only 0x80 check
      // includes; any other id returns false.
      if (55 == variableId) {
        this.mViewModel = (SelectionViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x40L;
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
    // Slot n maps to bit 1 << n: allSelected 0x1, selectionMode 0x2, selectedIndex 0x4, state 0x8,
    // emptyVisible 0x10, refreshing 0x20. Any unknown slot returns false.
    switch (localFieldId) {
      case 0 : {
        ObservableBoolean viewModelAllSelected = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        ObservableBoolean viewModelSelectionMode = (ObservableBoolean) object;
        return onChangeViewModelSelectionMode(fieldId);
      }
      case 2 : {
        ObservableInt viewModelSelectedIndex = (ObservableInt) object;
        return onChangeViewModelSelectedIndex(fieldId);
      }
      case 3 : {
        ToolbarBinding3 stateBinding = (ToolbarBinding3) object;
        return onChangeState(fieldId);
      }
      case 4 : {
        ObservableBoolean viewModelEmptyVisible = (ObservableBoolean) object;
        return onChangeViewModelEmptyVisible(fieldId);
      }
      case 5 : {
        ObservableBoolean viewModelRefreshing = (ObservableBoolean) object;
        return onChangeViewModelRefreshing(fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeViewModelSelectionMode(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSelectedIndex(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 is in no evaluation mask, so a pass triggered only by it skips every view update and
   * just runs the two included bindings at the end.
   */
  public final boolean onChangeState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmptyVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRefreshing(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The mask is swapped for 0 under the lock, so a change arriving during the pass sets a bit
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SelectionViewModel viewModel = mViewModel;
    boolean viewModelAllSelectedGet;
    ItemAdapter viewModelAdapter;
    SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener;
    boolean viewModelRefreshingGet;
    ObservableInt viewModelSelectedIndex;
    int viewModelSelectedIndexGet;
    boolean viewModelEmptyVisibleNot;
    boolean viewModelSelectedIndexPositive;

    // 0xf7 is every bit except 0x8. allSelected is read under 0xc3 (invalidate, view model,
    // selectionMode, allSelected) because the button's visibility needs both booleans, so a
    // selectionMode change also re-reads allSelected.
    if ((dirtyFlags & 0xf7L) != 0L) {
        long allSelectedFlags = dirtyFlags & 0xc3L;
        if (allSelectedFlags != 0L) {
                ObservableBoolean viewModelAllSelected;
                if (viewModel != null) {
                    viewModelAllSelected = viewModel.allSelected;
                } else {
                    viewModelAllSelected = null;
                }
                updateRegistration(0, viewModelAllSelected);
                if (viewModelAllSelected != null) {
                    viewModelAllSelectedGet = viewModelAllSelected.get();
                } else {
                    viewModelAllSelectedGet = false;
                }
                // Derived bit 0x200 (allSelected true) is the only route to reading selectionMode
                // below; with allSelected false, selectionMode is never read.
                if(allSelectedFlags != 0L) {
                    if(viewModelAllSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
                viewModelAllSelectedGet = false;
        }
        // Adapter and refresh listener are plain fields, so they are reread only under 0xc0 and
        // 0xe0, which include the view-model and full-invalidate bits.
        viewModelAdapter = (dirtyFlags & 0xc0L) != 0L && viewModel != null ? viewModel.adapter : null;
        if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.refreshListener;
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshListener = null;
                    viewModelRefreshing = null;
                }
                updateRegistration(5, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                } else {
                    viewModelRefreshingGet = false;
                }
        } else {
                viewModelRefreshListener = null;
                viewModelRefreshingGet = false;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.selectedIndex;
                } else {
                    viewModelSelectedIndex = null;
                }
                updateRegistration(2, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                } else {
                    viewModelSelectedIndexGet = 0;
                }
                // The list is shown only when selectedIndex is above 0; a null view model or null
                // field counts as 0 and hides it.
                viewModelSelectedIndexPositive = viewModelSelectedIndexGet > 0;
        } else {
                viewModelSelectedIndex = null;
                viewModelSelectedIndexGet = 0;
                viewModelSelectedIndexPositive = false;
        }
        // 0xd4 covers emptyVisible and selectedIndex, since the empty container depends on both.
        // Bit 0x800 is set when emptyVisible is false and enables the selectedIndex check below.
        long emptyVisibleFlags = dirtyFlags & 0xd4L;
        if (emptyVisibleFlags != 0L) {
                ObservableBoolean viewModelEmptyVisible;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyVisible;
                } else {
                    viewModelEmptyVisible = null;
                }
                updateRegistration(4, viewModelEmptyVisible);
                viewModelEmptyVisibleNot = !(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : false);
                if(emptyVisibleFlags != 0L) {
                    if(viewModelEmptyVisibleNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        } else {
                viewModelEmptyVisibleNot = false;
        }
    } else {
        viewModelAdapter = null;
        viewModelRefreshListener = null;
        viewModelSelectedIndex = null;
        viewModelAllSelectedGet = false;
        viewModelEmptyVisibleNot = false;
        viewModelRefreshingGet = false;
        viewModelSelectedIndexPositive = false;
        viewModelSelectedIndexGet = 0;
    }
    boolean emptyLayoutVisible;
    boolean viewModelSelectionModeGet;
    if ((dirtyFlags & 0x200L) != 0L) {
                ObservableBoolean viewModelSelectionMode;
                if (viewModel != null) {
                    viewModelSelectionMode = viewModel.selectionMode;
                } else {
                    viewModelSelectionMode = null;
                }
                // emptyLayoutVisible starts true here and in the else branch; the 0x800 step and
                // the guard further down can only clear it.
                emptyLayoutVisible = true;
                updateRegistration(1, viewModelSelectionMode);
                if (viewModelSelectionMode != null) {
                    viewModelSelectionModeGet = viewModelSelectionMode.get();
                } else {
                    viewModelSelectionModeGet = false;
                }
    } else {
                emptyLayoutVisible = true;
                viewModelSelectionModeGet = false;
    }
    // Re-reads selectedIndex and re-registers slot 2. With a null view model the earlier local is
    // kept, and a null field falls back to the int read earlier. Example: emptyVisible false with
    // selectedIndex 0 keeps the container visible, while selectedIndex 2 hides it.
    if ((dirtyFlags & 0x800L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                updateRegistration(2, viewModelSelectedIndex);
                if ((viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : viewModelSelectedIndexGet) != 0) {
                    emptyLayoutVisible = false;
                }
    } else {
                emptyLayoutVisible = false;
    }
    // the retry button needs both allSelected and selectionMode
    long allSelectedFlags = dirtyFlags & 0xc3L;
    // Example: allSelected true and selectionMode true show the button; allSelected false leaves
    // selectionMode unread and forces the result to false.
    if (allSelectedFlags == 0L || !viewModelAllSelectedGet) {
                viewModelSelectionModeGet = false;
    }
    // the empty layout needs a hidden empty state and no selected index
    long emptyVisibleFlags = dirtyFlags & 0xd4L;
    // Also clears the result on passes where none of the empty-state bits is set, but the
    // container is not touched on those passes.
    if (emptyVisibleFlags == 0L || !viewModelEmptyVisibleNot) {
                emptyLayoutVisible = false;
    }
    // Runs only on passes that follow invalidateAll. It attaches a SwipeRefreshScrollListener
    // linking the list to the refresh layout, and installs mCallback3 as the button's click
    // listener through the binding component.
    if ((dirtyFlags & 0x80L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            recyclerView.addOnScrollListener(new SwipeRefreshScrollListener(recyclerView, refreshLayout));
            mBindingComponent.getViewBindings().setOnClickListener(this.retryButton, mCallback3);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
            // The grid adapter and both included bindings receive the current view model whenever
            // it is replaced or everything is invalidated.
            BindingAdapters2.setGridAdapter(this.recyclerView, viewModelAdapter, 3);
            this.state.setData(viewModel);
            this.mboundView6.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters2.setVisibleIf(this.recyclerView, viewModelSelectedIndexPositive, false);
    }
        if (allSelectedFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.retryButton, viewModelSelectionModeGet, false);
        }
        if (emptyVisibleFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.mboundView4, emptyLayoutVisible, false);
        }
    if ((dirtyFlags & 0xe0L) != 0L) {
            // The listener and the refreshing state are applied together whenever refreshing, the
            // view model or the invalidate bit changes.
            BindingAdapters2.setRefreshListener(this.refreshLayout, viewModelRefreshListener, viewModelRefreshingGet);
    }
      // The included bindings run last, after receiving the view model above, so their pass sees
      // it within this same call.
      ViewDataBinding.executeBindingsOn(this.state);
      ViewDataBinding.executeBindingsOn(this.mboundView6);
  }
  // Listener Stub Implementations
  @Override
  public final void onCallbackClick(int sourceId, View callbackArg) {
    // Reads the view model at click time; with none set, the click does nothing. Otherwise it
    // deletes exactly the items that getSelectedItems returns.
    SelectionViewModel viewModel = mViewModel;
    if (viewModel != null) {
            viewModel.deleteItems(viewModel.getSelectedItems());
    }
  }
}
