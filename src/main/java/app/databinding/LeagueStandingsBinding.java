/*
 * Binds the league standings screen: a swipe-refresh layout around a recycler list, a content
 * layout hidden when the standings list is empty, and an included header layout with its own child
 * binding. The view model's standings list and refreshing flag are observed in slots 0 and 1,
 * setVariable marks the view model and invalidateAll marks a full rebind. executeBindings updates
 * the affected views and then runs the header binding, whose pending state, invalidation and
 * lifecycle owner follow this binding's.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import bindingadapters.BindingAdapters;
import bindingadapters.SwipeRefreshScrollListener;
import leaguetable.ContentViewModel;
import standings.StandingRow;

public final class LeagueStandingsBinding extends ContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The header layout is included inside slot 1, the content layout, and its binding lands
        // in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"league_standings_header_layout"},
                new int[] {3},
                new int[] {R.layout.league_standings_header_layout});
    }

    // Pending invalidations: bit 0 standings list, bit 1 refreshing state, bit 2 view model, bit 3 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final SimpleViewBinding mboundView3;

    public LeagueStandingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 refresh layout, 1 content layout, 2 recycler, 3 header binding; no views
        // are looked up by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private LeagueStandingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView3 = (SimpleViewBinding) bindings[3];
        // Links the header binding to this one as its container.
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Refreshing is registered in slot 1; only fieldId 0 sets bit 0x2.
     */
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContentViewModel viewModel = mViewModel;
        boolean contentVisible;
        ItemAdapter viewModelAdapter;
        boolean viewModelRefreshingValue;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is standings, view model or full rebind.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableArrayList<StandingRow> viewModelStandings;
                if (viewModel != null) {
                    viewModelStandings = viewModel.standings;
                } else {
                    viewModelStandings = null;
                }
                // Observing the list in slot 0 makes its changes reach onFieldChange as slot 0.
                updateRegistration(0, viewModelStandings);
                // Shown unless the list is present and empty.
                contentVisible = !(viewModelStandings != null ? viewModelStandings.isEmpty() : false);
            } else {
                contentVisible = false;
            }
            // The adapter is a plain field, so it is re-read only when the view model changes or
            // on a full rebind (0xc).
            viewModelAdapter = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.adapter : null;
            // The refresh listener and refreshing flag move together under 0xe, since
            // setRefreshListener takes both.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.refreshListener;
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                    viewModelRefreshListener = null;
                }
                updateRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingValue = viewModelRefreshing.get();
                } else {
                    viewModelRefreshingValue = false;
                }
            } else {
                viewModelRefreshingValue = false;
                viewModelRefreshListener = null;
            }
        } else {
            contentVisible = false;
            viewModelAdapter = null;
            viewModelRefreshingValue = false;
            viewModelRefreshListener = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters2.setVisibleIf(this.contentLayout, contentVisible, false);
        }
        // Bit 0x8 is set only by invalidateAll, so a scroll listener linking the list to the
        // refresh layout is added on the first pass and again on each later full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            recyclerView.addOnScrollListener(new SwipeRefreshScrollListener(recyclerView, refreshLayout));
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters2.setNestedAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters2.setRefreshListener(this.refreshLayout, viewModelRefreshListener, viewModelRefreshingValue);
        }
        // Runs the header's pending bindings after this layout's own, on every pass.
        ViewDataBinding.executeBindingsOn(mboundView3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, so a header-only change still reports pending
        // bindings.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidates the header too so it fully rebinds alongside this layout.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55, the view model, is accepted; bit 0x4 is in every mask except 0x8, so a new
        // view model refreshes visibility, adapter and refresh state.
        if (55 == variableId) {
            mViewModel = (ContentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Standings changes set 0x1, which only the visibility mask 0xd includes.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelRefreshing(fieldId);
        }
        return false;
    }
}
