/*
 * Binds a constraint-layout row with an image, a text and two icons, and it declares no binding
 * variables, so its binding cycle tracks a single dirty bit. The constructor maps the views once
 * into a five-slot array, passes them to the superclass and marks everything dirty.
 * executeBindings then only clears that bit because it evaluates no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixronia.vod.R;

public final class ImageTextRowBinding extends ConstraintItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.logo_image, 1);
        viewIdMap.put(2131428829, 2);
        viewIdMap.put(R.id.back_icon, 3);
        viewIdMap.put(R.id.icon_end, 4);
    }

    public ImageTextRowBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Maps the layout's views only once and hands them to the superclass.
    private ImageTextRowBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4]);
        // Clears the root's layout tag now that mapBindings has used it to locate the views.
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
