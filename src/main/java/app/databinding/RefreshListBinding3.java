/*
 * Binds a swipe-to-refresh list to a SelectionViewModel and owns an included empty-state binding.
 * The model supplies a grid adapter, a refresh listener with an observable refreshing flag, and an
 * observable int that decides whether the list or the empty container shows. Observable changes
 * set dirty bits 1 (slot 0) and 4 (slot 2), setting the model sets 8 and invalidateAll sets 16.
 * executeBindings tests masks of these bits and then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import app.selection.SelectionViewModel;
import bindingadapters.BindingAdapters2;
import bindingadapters.SwipeRefreshScrollListener;
import com.ixronia.player.R;

public final class RefreshListBinding3 extends RecyclerRefreshBinding2 {

    /**
     * Four slots in total; setIncludes below says the view in slot 2 holds an include tagged
     * empty_layout whose binding goes in slot 3, inflated from the empty_layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public long dirty = -1;

    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * The included empty-state binding, made a child of this one by setContainedBinding.
     */
    public final EmptyStateBinding emptyLayout;

    static {
        sIncludes.setIncludes(
                2,
                new String[] {"empty_layout"},
                new int[] {3},
                new int[] {R.layout.empty_layout});
    }

    public RefreshListBinding3(@NonNull View root,
                               @Nullable DataBindingComponent bindings) {
        // Slots: 0 swipe refresh root, 1 list, 2 empty container, 3 the included binding.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, null));
    }

    private RefreshListBinding3(DataBindingComponent bindings, View root, Object[] mapBindings) {
        super(bindings, root,
                3,
                (RecyclerView) mapBindings[1],
                null, null,
                (SwipeRefreshLayout) mapBindings[0]);

        this.recyclerView.setTag(null);

        this.emptyContainer = (LinearLayout) mapBindings[2];
        this.emptyContainer.setTag(null);
        this.emptyLayout = (EmptyStateBinding) mapBindings[3];
        // Registering it as a contained binding makes its rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);

        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = 16L;
        }
        // The included layout is invalidated too, since it only runs through executeBindingsOn at
        // the end of this binding's pass.
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = false;

        if (55 == variableId) {
            this.mViewModel = (SelectionViewModel) variable;
            synchronized (this) {
                this.dirty |= 8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        }

        return b;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        ItemAdapter adapter = null;
        int empty = 0;
        boolean visible = false;
        boolean emptyVisible = false;
        SwipeRefreshLayout.OnRefreshListener listener = null;
        boolean refresh = false;
        long dirty;

        // transfer field from mutable flag object to local
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }

        SelectionViewModel selectionViewModel = this.mViewModel;

        // 29 is bits 1, 4, 8 and 16. A refreshing change alone (dirty 4) passes 29 and 28 only, so
        // just the refresh listener and state are reapplied; a new model (dirty 8) passes every
        // mask except 16.
        if ((29L & dirty) != 0L) {

            if ((24L & dirty) != 0L) {
                if (selectionViewModel != null) {
                    adapter = selectionViewModel.adapter;
                }
            }
            if ((28L & dirty) != 0L) {
                ObservableBoolean observableRefreshing = null;
                if (selectionViewModel != null) {
                    // With a null model, listener stays null and refresh false, and both are still
                    // applied below.
                    listener = selectionViewModel.refreshListener;
                    observableRefreshing = selectionViewModel.refreshing;
                }

                // toggle local reference in case of changes in observable
                updateRegistration(2, observableRefreshing);

                if (observableRefreshing != null) {
                    refresh = observableRefreshing.get();
                }
            }
            if ((25L & dirty) != 0L) {
                ObservableInt observableEmpty = null;
                if (selectionViewModel != null) {
                    observableEmpty = selectionViewModel.selectedIndex;
                }

                // toggle local reference in case of changes in observable
                updateRegistration(0, observableEmpty);

                if (observableEmpty != null) {
                    empty = observableEmpty.get();
                }

                // the list shows when the count is positive, the empty layout when it is zero
                visible = empty > 0;
                // Negative values hide both views; with a null model the value stays 0, so the
                // empty container shows. Example: 3 shows the list, -1 shows neither.
                emptyVisible = empty == 0;
            }
        }

        // Bit 16 is set only by invalidateAll, so the scroll listener is added on full passes such
        // as the first one from the constructor.
        if ((16L & dirty) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            this.recyclerView.addOnScrollListener(new SwipeRefreshScrollListener(recyclerView, refreshLayout));
        }
        if ((24L & dirty) != 0L) {
            BindingAdapters2.setGridAdapter(this.recyclerView, adapter, 5);
        }
        if ((25L & dirty) != 0L) {
            BindingAdapters2.setVisibleIf(this.recyclerView, visible, false);
            BindingAdapters2.setVisibleIf(this.emptyContainer, emptyVisible, false);
        }
        if ((28L & dirty) != 0L) {
            BindingAdapters2.setRefreshListener(this.refreshLayout, listener, refresh);
        }

        // Runs the included binding's pending bindings after this binding's views are set.
        executeBindingsOn(this.emptyLayout);
    }

    private boolean onChangeFormItemsSelectedPosition(ObservableInt observable, int fieldId) {
        boolean b = false;

        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 1L;
            }
            b = true;
        }

        return b;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        boolean b = false;

        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 2L;
            }
            b = true;
        }

        return b;
    }

    /**
     * Slot 2, the refreshing flag: fieldId 0 sets bit 4, which passes masks 28 and 29 on the next
     * pass.
     */
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        boolean b = false;

        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 4L;
            }
            b = true;
        }

        return b;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the selectedIndex observable registered in executeBindings; slot 2
                // holds refreshing.
                b = onChangeFormItemsSelectedPosition((ObservableInt) object, fieldId);
                break;
            case 1:
                Object emptyState = object;
                b = onChangeViewModelItems(fieldId);
                break;
            case 2:
                ObservableBoolean refreshing = (ObservableBoolean) object;
                b = onChangeViewModelRefreshing(fieldId);
                break;
        }

        return b;
    }
}
