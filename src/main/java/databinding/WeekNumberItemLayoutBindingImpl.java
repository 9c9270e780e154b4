package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import matches.State;

/**
 * Binding of layout/week_number_item_layout: the root and one variable, the State that matches.State creates for this layout, set by the list adapter as viewModel (BR 55). The root text shows the
 * week's name, bold while the week is selected (observed). Bit 0x1: viewModel or selected changed, 0x2: full rebind.
 */
public final class WeekNumberItemLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    public State viewModel;
    public long mDirtyFlags = -1L;

    public WeekNumberItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root, tagged "layout/week_number_item_layout_0".
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private WeekNumberItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 == variableId) {
            setViewModel((State) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable State viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (viewModel != null) {
            updateRegistration(0, viewModel.selected);
            ((android.widget.TextView) getRoot()).setText(viewModel.week.name);
            ((android.widget.TextView) getRoot()).setTypeface(null, viewModel.selected.get() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}
