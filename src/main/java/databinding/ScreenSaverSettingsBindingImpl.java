/*
 * Finds the screen saver layout's two views by id and hands them to the superclass fields. There
 * are no variables or observed fields, so the single dirty bit set by invalidateAll is simply
 * cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;

/**
 * Binding of layout/screen_saver_settings (MyScreenSaverSettingsActivity): the saver's view and the
 * parent layout of its overlay. It has no variables. Bit 0x1: full rebind.
 */
public final class ScreenSaverSettingsBindingImpl extends ScreenSaverSettingsBinding {

    /**
     * Maps view ids to binding slots so mapBindings can find views that have an id rather than a
     * binding tag; slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.screenSaverView, 1);
        sViewsWithIds.put(R.id.clScreenSaverParentL, 2);
    }

    public long mDirtyFlags = -1L;

    public ScreenSaverSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, the saver view and its overlay parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScreenSaverSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the ConstraintLayout parameter and slot 1 to the View, matching the id
        // table above.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit here, so after construction the flags read either 1 or 0.
            mDirtyFlags = 0x1L;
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
            // Nothing is bound, so the rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }
}
