/*
 * Binds a ShowAllViewModel to a SwipeRefreshLayout list layout with an included empty-state
 * binding. setVariable and three registered ObservableBoolean fields of the model set bits in the
 * refreshing bitmask and request a rebind. executeBindings clears the mask under the lock and, for
 * each group of bits, reads and re-registers the matching observables and updates visibility, the
 * recycler helpers and the refresh listener. The empty binding's pending work runs at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindingadapters.BindingAdapters2;
import app.viewmodels.ShowAllViewModel;
import com.ixronia.vod.R;

public final class RefreshListBinding extends RecyclerRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final LinearLayout container3;

    @Nullable
    public final EmptyStateBinding emptyBinding;

    public RefreshListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 6 slots: 0 is the SwipeRefreshLayout, 1 the RecyclerView, 2 and 3
        // LinearLayouts, 4 the included empty_layout binding, and 5 the id-found
        // nested_scroll_view, which no field keeps.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private RefreshListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.refreshing = -1L;
        this.container.setTag(null);
        this.container3 = (LinearLayout) bindings[3];
        this.container3.setTag(null);
        this.emptyBinding = (EmptyStateBinding) bindings[4];
        this.setContainedBinding(this.emptyBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long refreshing;
        synchronized (this) {
            refreshing = this.refreshing;
            this.refreshing = 0L;
        }
        ShowAllViewModel viewModel = this.mListModel;
        boolean b;
        boolean isRefreshing;
        SwipeRefreshLayout.OnRefreshListener listener;
        ObservableBoolean loading9;
        boolean possibleNull;
        // The outer test skips all reads when no bit from 1 to 16 is set; each inner block reads
        // only the observable its bits concern.
        if ((refreshing & 0x1fL) != 0L) {
            // 0x1c is bit 4 (the refreshing observable), bit 8 (new model) or bit 16
            // (invalidateAll).
            if ((refreshing & 0x1cL) != 0L) {
                ObservableBoolean refreshState;
                if (viewModel != null) {
                    listener = viewModel.refreshListener;
                    refreshState = viewModel.refreshing;
                } else {
                    listener = null;
                    refreshState = null;
                }
                // updateRegistration moves the observer of local field 2 to the current
                // observable, or drops it when null, so later changes come back through
                // onFieldChange.
                this.updateRegistration(2, refreshState);
                if (refreshState != null) {
                    isRefreshing = refreshState.get();
                } else {
                    isRefreshing = false;
                }
            } else {
                listener = null;
                isRefreshing = false;
            }
            // 0x19 is bit 1 (local field 0, loading9), bit 8 or bit 16.
            if ((refreshing & 0x19L) != 0L) {
                if (viewModel != null) {
                    loading9 = viewModel.loading9;
                } else {
                    loading9 = null;
                }
                this.updateRegistration(0, loading9);
                if (loading9 != null) {
                    loading9.get();
                }
            } else {
                loading9 = null;
            }
            // 0x1a is bit 2 (local field 1, empty), bit 8 or bit 16. Example: if empty turns true,
            // only bit 2 is set, so this block reads b = true and possibleNull = false. The block
            // below then passes false for container and recyclerView and true for container3.
            if ((refreshing & 0x1aL) != 0L) {
                ObservableBoolean empty;
                if (viewModel != null) {
                    empty = viewModel.empty;
                } else {
                    empty = null;
                }
                this.updateRegistration(1, empty);
                if (empty != null) {
                    b = empty.get();
                } else {
                    b = false;
                }
                possibleNull = !b;
            } else {
                b = false;
                possibleNull = false;
            }
        } else {
            // With no bits set, every later test also fails because each mask is a subset of 0x1f,
            // so these defaults are never read.
            listener = null;
            loading9 = null;
            b = false;
            isRefreshing = false;
            possibleNull = false;
        }
        if ((refreshing & 0x1aL) != 0L) {
            BindingAdapters2.setVisibleIf(this.container, possibleNull, false);
            BindingAdapters2.setVisibleIf(this.container3, b, false);
            BindingAdapters2.setVisibleIf(this.recyclerView, possibleNull, false);
        }
        if ((refreshing & 0x19L) != 0L) {
            BindingAdapters2.setSnapHelper(this.recyclerView, loading9);
        }
        // Runs only for a new model or a full invalidate, never for an observable change.
        if ((refreshing & 0x18L) != 0L) {
            BindingAdapters2.setHorizontalAdapter(this.recyclerView, null);
        }
        if ((refreshing & 0x1cL) != 0L) {
            BindingAdapters2.setRefreshListener(this.refreshLayout, listener, isRefreshing);
        }
        // Lets the included empty-state binding apply its own pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.refreshing != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask test in executeBindings, so this one value forces a
            // full pass; earlier bits are overwritten.
            this.refreshing = 16L;
        }
        this.emptyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean refreshing = false;
        // Local field ids map to bits: 0 to 1, 1 to 2 through onScrollChanged, and 2 to 4 through
        // onLoadingChanged. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 2:
                refreshing = this.onLoadingChanged(fieldId);
                break;
            case 1:
                refreshing = this.onScrollChanged(fieldId);
                break;
            case 0:
                // field id 0 means all properties changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.refreshing |= 0x1L;
                        refreshing = true;
                    }
                }
                break;
        }
        return refreshing;
    }

    public final boolean onScrollChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.refreshing |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.refreshing |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = false;
        // 55 is the generated id of the bound view-model variable
        if (55 == variableId) {
            this.mListModel = (ShowAllViewModel) variable;
            synchronized (this) {
                // Bit 8 is in every mask, so a new model rereads and re-registers all three
                // observables.
                this.refreshing |= 0x8L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        }
        return b;
    }

    static {
        // The view at slot 3 includes empty_layout into slot 4, which becomes emptyBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(3, new String[]{"empty_layout"}, new int[]{4}, new int[]{R.layout.empty_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nested_scroll_view, 5);
    }

    /**
     * Dirty bitmask: 1, 2 and 4 for local fields 0, 1 and 2, 8 for a new model and 16 for
     * invalidateAll. The -1 from the constructor is replaced by invalidateAll.
     */
    public long refreshing;
}
