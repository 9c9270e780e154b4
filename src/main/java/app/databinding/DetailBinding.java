/*
 * Binds a browse screen to a BrowseViewModel: app bar, toolbar title, swipe-to-refresh grid and
 * message text. Setting the view model, or a change in one of its three LiveData values, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then rereads only the values whose bits
 * are set, re-registers their observers and pushes them to the views. The title feeds both the
 * toolbar title and the message text, isLoading and the refresh listener drive the swipe layout,
 * and the adapter and spanCount set up the grid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.cast.companionlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

import bindingadapters.BindingAdapters;
import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;
import collection.BrowseViewModel;

public final class DetailBinding extends AppBarRecyclerBinding {

    /**
     * Lets mapBindings find slots 5 through 8 by view id; slots 0 to 4 are the views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 0x1 adapter LiveData changed, 0x2 title changed, 0x4 isLoading changed, 0x8 view model
     * replaced, 0x10 full invalidate; the value is -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[5]
                , (CardView) bindings[8]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
        );
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        layout.setTag(null);
        this.toolbarTitle = (AppCompatTextView) bindings[1];
        this.toolbarTitle.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.app_bar, 5);
        viewIds.put(2131427662, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(2131427741, 8);
    }

    public DetailBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every group mask in executeBindings includes, so all three view
            // groups refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false and changes nothing.
        if (55 == variableId) {
            this.mPageViewModel = (BrowseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 adapter, 1 title, 2
        // isLoading. Only fieldId 0 counts as a value change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onPageViewModelTitleChange(fieldId);
            case 2:
                return onPageViewModelIsLoadingChange(fieldId);
        }
        return false;
    }

    public final boolean onPageViewModelIsLoadingChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onPageViewModelTitleChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrowseViewModel pageViewModel = this.mPageViewModel;
        boolean pageViewModelIsLoadingValue = false;
        int pageViewModelSpanCount = 0;
        SwipeRefreshLayout.OnRefreshListener pageViewModelRefreshListener = null;
        ItemAdapter pageViewModelAdapterValue = null;
        String pageViewModelTitleValue = null;

        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x1c is isLoading, view model or invalidate; the refresh listener is read in the
            // same group because setRefreshListener takes both together.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<Boolean> pageViewModelIsLoading = null;
                if (pageViewModel != null) {
                    // read pageViewModel.refreshListener and pageViewModel.isLoading
                    pageViewModelRefreshListener = pageViewModel.refreshListener;
                    pageViewModelIsLoading = pageViewModel.isLoading;
                }
                // Registering under slot 2 routes a later isLoading change to onFieldChange as
                // localFieldId 2. Passing null drops the earlier observer, so a replaced view
                // model stops driving this binding.
                updateLiveDataRegistration(2, pageViewModelIsLoading);
                // safeUnbox turns a missing LiveData or a null value into false before
                // setRefreshListener receives it.
                pageViewModelIsLoadingValue = ViewDataBinding.safeUnbox(
                        pageViewModelIsLoading != null ? pageViewModelIsLoading.getValue() : null);
            }
            // 0x19 is adapter, view model or invalidate; spanCount is a plain field with no
            // observer, so it is reread only in this group.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<ItemAdapter> pageViewModelAdapter = null;
                if (pageViewModel != null) {
                    // read pageViewModel.adapter and pageViewModel.spanCount
                    pageViewModelAdapter = pageViewModel.adapter;
                    pageViewModelSpanCount = pageViewModel.spanCount;
                }
                updateLiveDataRegistration(0, pageViewModelAdapter);
                if (pageViewModelAdapter != null) {
                    pageViewModelAdapterValue = pageViewModelAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> pageViewModelTitle = null;
                if (pageViewModel != null) {
                    // read pageViewModel.title
                    pageViewModelTitle = pageViewModel.title;
                }
                updateLiveDataRegistration(1, pageViewModelTitle);
                if (pageViewModelTitle != null) {
                    pageViewModelTitleValue = pageViewModelTitle.getValue();
                }
            }
        }
        // Example: a title change alone sets 0x2. Then 0x2 & 0x1a is nonzero while 0x2 & 0x1c and
        // 0x2 & 0x19 are zero, so only the two text views are updated.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(toolbarTitle, pageViewModelTitleValue);
            TextViewBindingAdapter.setText(messageText, pageViewModelTitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            BindingAdapters2.setRefreshListener(swipeRefresh, pageViewModelRefreshListener, pageViewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters2.setGridAdapter(recyclerView, pageViewModelAdapterValue, pageViewModelSpanCount);
        }
    }
}
