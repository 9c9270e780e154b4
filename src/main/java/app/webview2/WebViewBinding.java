/*
 * A data-binding class for a layout whose root is a ConstraintLayout holding a WebView, with no
 * variables to bind. The constructor maps the views, clears the root's tag and marks the binding
 * dirty. executeBindings only clears the dirty flags, so hasPendingBindings is true from
 * construction or invalidateAll until the next execution. Reads and writes of mDirtyFlags are
 * synchronized on this object.
 */
package app.webview2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixronia.base.R;

import app.databinding.PlainViewBinding;

public final class WebViewBinding extends PlainViewBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Maps the web view's id to slot 1 of the bindings array; the root takes slot 0.
        sViewIds.put(R.id.web_view, 1);
    }

    public WebViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // All bits are set so the binding counts as dirty while the views are being mapped.
        mDirtyFlags = -1L;
        // 2 is the array size: one slot for the root and one for the web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewIds);
        final WebView webView = (WebView)bindings[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable is accepted and ignored, since this layout declares none.
        return true;
    }
}
