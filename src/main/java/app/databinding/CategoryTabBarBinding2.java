/*
 * Binds the category tab bar layout. The constructor maps the root ConstraintLayout and the
 * CategoryTabBar out of the inflated view tree into slots 0 and 1, clears the root's tag and
 * schedules a first pass. No binding expression reads the tabs variable, so executeBindings only
 * clears dirtyFlags. setVariable accepts variable id 55 alone and hands it to setTabs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import viewmodel.CategoryModel;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;

public final class CategoryTabBarBinding2 extends CategoryTabBarBinding {

    /**
     * Maps the tab bar's view id to slot 1 of the array that mapBindings fills; the static block
     * runs before any constructor reads it.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass.
     */
    public long dirtyFlags = -1L;

    // views that have an id but no binding expression
    static {
        viewIds.put(R.id.tab_bar, 1);
    }

    public CategoryTabBarBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Collects 2 views into an array indexed by slot number: 0 is the root layout and 1 is the
        // tab bar.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIds));
    }

    private CategoryTabBarBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (CategoryTabBar) bindings[1], (ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        setRootTag(rootView);
        // Requests the first binding pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTabs(@Nullable CategoryModel tabs) {
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setTabs((CategoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, so any pending work is a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
