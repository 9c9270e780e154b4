/*
 * Binds a layout holding a TabLayout with no bound expressions. It accepts a
 * SubscriptionsListActivity under id 2 and a SubscriptionViewModel under id 55 without using them,
 * and its rebind only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings share under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bundles.SubscriptionViewModel;

import com.google.android.material.tabs.TabLayout;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

public final class TabsBindingImpl extends BaseTabsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the TabLayout to slot 1; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds.put(2131428780, 1);
    }

    public TabsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array from the root view, which the private constructor
        // then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabLayout) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is queued once the root tag is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 only keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // both variables are accepted but nothing in the layout is bound to them
        if (2 == variableId) {
            // Each cast throws ClassCastException on a wrong type, even though the value is then
            // discarded.
            SubscriptionsListActivity activity = (SubscriptionsListActivity) variable;
        }
        else if (55 == variableId) {
            SubscriptionViewModel viewModel = (SubscriptionViewModel) variable;
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a value.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
