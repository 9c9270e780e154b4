package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.rows.ItemViewModel;

/**
 * Binding of layout/upcoming_horizontal_item_layout: the root and one variable, the ItemViewModel that VerticalCategoryRow creates for this layout, set by the list adapter as viewModel (BR 55). The root's
 * image shows the item's image URL and its text the item's name. Bit 0x1: viewModel set, 0x2: full rebind.
 */
public final class UpcomingHorizontalItemLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    public ItemViewModel viewModel;
    public long mDirtyFlags = -1L;

    public UpcomingHorizontalItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root, tagged "layout/upcoming_horizontal_item_layout_0".
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private UpcomingHorizontalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (viewModel != null) {
            app.ui.ImageBindingAdapter.loadImage((android.widget.ImageView) ((android.view.ViewGroup) getRoot()).getChildAt(0), viewModel.imageUrl.get(), 0, 0, 0, 0);
            ((android.widget.TextView) ((android.view.ViewGroup) getRoot()).getChildAt(1)).setText(viewModel.item.name);
        }
    }
}
