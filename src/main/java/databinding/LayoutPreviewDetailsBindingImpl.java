package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.VideoItemBinding;
import app.di.ItemViewModel;

/**
 * Binding of layout/layout_preview_details: only the root and the two views VideoItemBinding holds. The TV
 * preview items (ItemPosterDetailsBinding, PosterCardBinding10) include this layout as a VideoItemBinding and
 * call setItem; the mapper creates it by this name.
 */
public final class LayoutPreviewDetailsBindingImpl extends VideoItemBinding {

    public long mDirtyFlags = -1L;

    public LayoutPreviewDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, tagged "layout/layout_preview_details_0", the icon (binding_1) and the title (binding_2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutPreviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ItemViewModel item) {
        this.item = item;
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
        return false;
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
