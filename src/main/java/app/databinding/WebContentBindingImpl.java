/*
 * Gives the back button, title and web view of a web page screen to its superclass. It binds no
 * expressions, so every pass only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

public final class WebContentBindingImpl extends app.databinding.WebPageBinding {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // All four views are found by id and fill slots 1 to 4 of the mapBindings array, with the
        // root layout at 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.R.id.content, 1);
        viewsWithIds.put(app.R.id.webTitle, 2);
        viewsWithIds.put(app.R.id.back_btn, 3);
        viewsWithIds.put(app.R.id.webView, 4);
    }

    public long mDirtyFlags = -1L;

    public WebContentBindingImpl(
            @NonNull View rootReference,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, rootReference,
                ViewDataBinding.mapBindings(bindingComponent, rootReference, 5, null, viewsWithIds));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View rootReference, Object[] bindings) {
        super(bindingComponent, rootReference, (AppCompatImageView) bindings[3], (TextView) bindings[2],
                (WebView) bindings[4]);

        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        LinearLayoutCompat layout2 = (LinearLayoutCompat) bindings[0];

        // Only the root layout has its binding tag cleared here.
        layout2.setTag(null);

        setRootTag(rootReference);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to update, a pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit 0x2, so hasPendingBindings reports true until the
            // scheduled pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Id 55 is reported as handled, so callers do not treat it as unknown. The value must be a
        // WebViewModel or null, or the cast throws ClassCastException.
        if (55 == variableId) {
            WebViewModel webViewModel = (WebViewModel) variableValue;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
