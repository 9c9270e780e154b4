/*
 * Binds a tournament hub screen (two lists, a swipe-to-refresh container, two tappable text views
 * and an included empty-state layout) to a TournamentViewModel. Six ObservableBoolean fields on
 * the view model are watched through local slots 0 to 5. Their change callbacks and setVariable OR
 * bits into mDirtyFlags, and executeBindings applies only the blocks whose mask overlaps those
 * bits. The included binding is kept in step: it is invalidated, checked for pending work,
 * executed and given the lifecycle owner along with this one. Taps on the two text views open
 * league standings or matches, with the league id in a Bundle.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;
import callback.ClickHandler;
import app.tournament.TournamentViewModel;
import app.text.StringTable;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.sports.league_table.LeagueStandingsActivity;
import com.ixronia.vod.ui.view.sports.matches.MatchesActivity;

public final class SportsHubBinding extends ListBinding implements ClickHandler.ClickListener {

    /**
     * Nine binding slots; setIncludes says the LinearLayout in slot 6 contains an include of
     * empty_layout whose binding fills slot 7, which the constructor keeps as mboundView6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(9);

    static {
        sIncludes.setIncludes(
                6,
                new String[]{"empty_layout"},
                new int[]{7},
                new int[]{R.layout.empty_layout});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    /**
     * Pending-update bits: 0x1 snapEnabled, 0x2 isEmpty, 0x4 isLoading, 0x8 isContent, 0x10
     * isError, 0x20 isRefreshing, 0x40 view model set, 0x80 full rebind. Each mask in
     * executeBindings is 0xc0 plus the bit of the field that block reads, for example 0xc4 for
     * isLoading.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final ComponentBindingBase mboundView6;
    // callbacks
    @Nullable
    public final ClickHandler mCallback1;
    @Nullable
    public final ClickHandler mCallback2;

    public SportsHubBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 matches the IncludedLayouts size, so mapBindings fills slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SportsHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        // Fails at construction without a DataBindingComponent, since executeBindings attaches
        // click listeners through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[6];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ComponentBindingBase) bindings[7];
        // Makes the included binding a child of this one. Its rebind requests are handed up here,
        // and executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.mboundView6);
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Source 1 is attached to emptyText and opens league standings; source 2 is attached to
        // titleText and opens matches.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TournamentViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelSnapEnabled;
        ItemAdapter viewModelAdapter;
        boolean viewModelEmptyIsEmptyGet;
        boolean viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet;
        boolean viewModelIsLoadingGet;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshDataRefreshListener;
        boolean viewModelIsRefreshingGet;
        boolean viewModelIsContentGet;
        boolean viewModelIsErrorGet;

        // 0xff covers all eight input bits, so this test passes whenever any work is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // setSnapHelper receives the ObservableBoolean object itself rather than its
                // value, and gets null when there is no view model.
                viewModelSnapEnabled = viewModel != null ? viewModel.snapEnabled : null;

                updateRegistration(0, viewModelSnapEnabled);

                if (viewModelSnapEnabled != null) {
                    viewModelSnapEnabled.get();
                }
            } else {
                viewModelSnapEnabled = null;
            }
            // The adapter is a plain field, not observed, so it is reread only when the view model
            // is set or everything is invalidated (0xc0).
            viewModelAdapter = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.adapter : null;
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelEmptyIsEmpty = viewModel != null ? viewModel.isEmpty : null;

                updateRegistration(1, viewModelEmptyIsEmpty);

                // A null view model or field counts as not empty; the negated value is then true,
                // and that value goes to the content side.
                viewModelEmptyIsEmptyGet = viewModelEmptyIsEmpty != null && viewModelEmptyIsEmpty.get();
                viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet = !viewModelEmptyIsEmptyGet;
            } else {
                viewModelEmptyIsEmptyGet = false;
                viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;

                updateRegistration(2, viewModelIsLoading);

                viewModelIsLoadingGet = viewModelIsLoading != null && viewModelIsLoading.get();
            } else {
                viewModelIsLoadingGet = false;
            }
            // The listener is a plain field read together with isRefreshing, so without a new view
            // model only a change in isRefreshing (0x20) brings this block back.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelRefreshDataRefreshListener = viewModel.refreshListener;
                    viewModelIsRefreshing = viewModel.isRefreshing;
                } else {
                    viewModelRefreshDataRefreshListener = null;
                    viewModelIsRefreshing = null;
                }

                updateRegistration(5, viewModelIsRefreshing);

                viewModelIsRefreshingGet = viewModelIsRefreshing != null && viewModelIsRefreshing.get();
            } else {
                viewModelRefreshDataRefreshListener = null;
                viewModelIsRefreshingGet = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelIsContent = viewModel != null ? viewModel.isContent : null;

                updateRegistration(3, viewModelIsContent);

                viewModelIsContentGet = viewModelIsContent != null && viewModelIsContent.get();
            } else {
                viewModelIsContentGet = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelIsError = viewModel != null ? viewModel.isError : null;

                updateRegistration(4, viewModelIsError);

                viewModelIsErrorGet = viewModelIsError != null && viewModelIsError.get();
            } else {
                viewModelIsErrorGet = false;
            }
        } else {
            viewModelSnapEnabled = null;
            viewModelAdapter = null;
            viewModelEmptyIsEmptyGet = false;
            viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet = false;
            viewModelIsLoadingGet = false;
            viewModelRefreshDataRefreshListener = null;
            viewModelIsRefreshingGet = false;
            viewModelIsContentGet = false;
            viewModelIsErrorGet = false;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // contentLayout and primaryList get !isEmpty while mboundView0, which holds the
            // included empty layout, gets isEmpty, so the two groups always receive opposite
            // values.
            BindingAdapters2.setVisibleIf(this.contentLayout, viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet, (false));
            BindingAdapters2.setVisibleIf(this.mboundView0, viewModelEmptyIsEmptyGet, (false));
            BindingAdapters2.setVisibleIf(this.primaryList, viewModelEmptyIsEmptyGetViewModelEmptyIsEmptyGet, (false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters2.setSnapHelper(this.primaryList, viewModelSnapEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both lists receive the same adapter instance.
            BindingAdapters2.setHorizontalAdapter(this.primaryList, viewModelAdapter);
            BindingAdapters2.setHorizontalAdapter(this.secondaryList, viewModelAdapter);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters2.setVisibleIf(this.secondaryList, viewModelIsErrorGet, (false));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters2.setRefreshListener(this.swipeRefresh, viewModelRefreshDataRefreshListener, viewModelIsRefreshingGet);
        }
        // 0x80 is set only by invalidateAll, so these listeners are attached once, on the first
        // pass.
        if ((dirtyFlags & 0x80L) != 0) {
            mBindingComponent.getViewBindings().setClickListener(this.titleText, mCallback2);
            mBindingComponent.getViewBindings().setClickListener(this.emptyText, mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters2.setVisibleIf(this.titleText, viewModelIsLoadingGet, (false));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters2.setVisibleIf(this.emptyText, viewModelIsContentGet, (false));
        }
        // The included binding runs after this one on every pass, whatever bits were pending.
        executeBindingsOn(mboundView6);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        // 55 is the only variable id accepted; its bit 0x40 is in every data mask, so a new view
        // model rereads all six flags.
        if (55 == variableId) {
            this.viewModel = (TournamentViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps each registered slot to its change handler. A true result makes the library schedule a
     * rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSnapEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmptyIsEmpty(fieldId);
            case 2:
                return onChangeLoadingIsLoading(fieldId);
            case 3:
                return onChangeContentIsContent(fieldId);
            case 4:
                return onChangeErrorIsError(fieldId);
            case 5:
                return onChangeRefreshIsRefreshing(fieldId);
        }
        return false;
    }

    /**
     * Each of the six handlers reacts only to field id 0, the whole-value notification, and sets
     * bit 1 << slot; for example, slot 3 (isContent) sets 0x8.
     */
    private boolean onChangeSnapEnabled(ObservableBoolean ViewModelSnapEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeEmptyIsEmpty(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeLoadingIsLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeContentIsContent(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeErrorIsError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean onChangeRefreshIsRefreshing(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80, dropping other pending bits. Every mask in executeBindings includes
            // 0x80, so nothing is missed, and the included binding is invalidated as well.
            mDirtyFlags = 0x80L;
        }
        mboundView6.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so anyone waiting on this binding
        // covers the empty layout too.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        // viewModel is read once per click so the null check and the calls use one reference. A
        // null view model ignores the tap.
        TournamentViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Both cases put the view model's leagueId under the same StringTable key and
                    // differ only in the activity class they open.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringTable.lookup(-50097760531543L), viewModel.leagueId);
                    viewModel.openActivity(LeagueStandingsActivity.class, bundle);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringTable.lookup(-50097760531543L), viewModel.leagueId);
                    viewModel.openActivity(MatchesActivity.class, bundle);
                }
                break;
            }
        }
    }
}
