package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

/**
 * Binding of layout-sw600dp-land/slider_item_layout: the root and one variable, the item model set as viewModel (BR 55), as ItemAdapter does for every item layout. No caller reads a view of this
 * layout, so nothing is written into views. Bit 0x1: viewModel set, 0x2: full rebind.
 */
public final class SliderItemLayoutBindingSw600dpLandImpl extends ViewDataBinding {

    @Nullable
    public ItemViewModel viewModel;
    public long mDirtyFlags = -1L;

    public SliderItemLayoutBindingSw600dpLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root, tagged "layout-sw600dp-land/slider_item_layout_0".
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SliderItemLayoutBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            setViewModel((ItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
