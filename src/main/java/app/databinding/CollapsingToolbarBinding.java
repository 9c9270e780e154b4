/*
 * Keeps a SwipeRefreshLayout in step with a HomeViewModel by passing the model's refresh listener
 * and the current value of its refreshing flag to BindingAdapters2.setRefreshListener. Changes
 * arrive three ways: setVariable when a new model is set, onFieldChange when the observed flag
 * fires, and invalidateAll for a full rebind. Each one sets or ORs bits in dirtyFlags under the
 * object lock and then asks for a rebind. executeBindings later takes those bits under the same
 * lock and applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.cast.companionlibrary.R;
import com.google.android.material.appbar.AppBarLayout;

import app.home.rows.HomeViewModel;
import bindingadapters.BindingAdapters2;

/**
 * Binds a HomeViewModel's refresh listener and isRefreshing flag to the refresh layout. Bits: 0x1
 * isRefreshing, 0x2 model, 0x4 full rebind; all three fall in the 0x7 mask.
 */
public final class CollapsingToolbarBinding extends MainScreenBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The private constructor
     * casts slots by index, so each entry's slot must match the cast there; for example, app_bar
     * must land in slot 2 as the AppBarLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(2131427662, 3);
        viewIds.put(2131428185, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(2131428954, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any binding runs.
     */
    public long dirtyFlags = -1;

    /**
     * Lets mapBindings walk the inflated view tree into a seven-slot array, then hands that array
     * to the private constructor.
     */
    public CollapsingToolbarBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                null, viewIds));
    }

    /**
     * Slot 0 is the root CoordinatorLayout. Clearing the tags on it and on the refresh layout
     * removes the binding markers mapBindings used to find them. Only after setRootTag links this
     * binding to the view does invalidateAll request the first full bind.
     */
    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[2], (LinearLayout) bindings[4],
                (SwipeRefreshLayout) bindings[1], (Toolbar) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the pending bits under the lock. A change that lands while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel model = this.mViewModel;
        boolean field0 = false;
        ObservableBoolean field1 = null;
        SwipeRefreshLayout.OnRefreshListener bindFunction0 = null;
        long modelDirtyFlags = dirtyFlags & 0x7L;

        // With a null model both values keep their defaults, so the layout receives a null
        // listener and false.
        if (modelDirtyFlags != 0) {
            if (model != null) {
                bindFunction0 = model.refreshListener;
                field1 = model.refreshing;
            }

            // Tracks the refreshing field in local slot 0, which is why onFieldChange only acts on
            // localFieldId 0.
            updateRegistration(0, field1);

            if (field1 != null) {
                field0 = field1.get();
            }
        }

        if (modelDirtyFlags != 0) {
            BindingAdapters2.setRefreshListener(this.refreshLayout, bindFunction0, field0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it sees bits set from any thread.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs. Any pending bits are replaced by 4, which still lies inside
        // the 0x7 mask, so the next pass rebinds both the listener and the flag.
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only slot 0 with fieldId 0 marks the flag dirty. Any other combination returns false and
     * leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isHandled = false;

        // 55 is the binding variable id of the view model
        if (55 == variableId) {
            // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
            // model's listener and flag. Any other variable id is left unhandled and returns
            // false.
            this.mViewModel = (HomeViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
            isHandled = true;
        }
        return isHandled;
    }

}
