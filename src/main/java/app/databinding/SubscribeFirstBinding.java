/*
 * Binds a layout with a button, an image and two texts that carries no data expressions. The
 * constructor hands the mapped views to the base class. The only accepted variable, id 2, expects
 * the subscribe activity type. executeBindings only clears the dirty flag, so a rebind changes
 * nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity;

public final class SubscribeFirstBinding extends ButtonRowBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Maps view ids to slots 1 to 4. Slot 0 is the root layout.
        viewIds.put(2131428097, 1);
        viewIds.put(2131428946, 2);
        viewIds.put(2131428947, 3);
        viewIds.put(R.id.play_button, 4);
    }

    public long dirtyFlags = -1L;

    public SubscribeFirstBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, 0 to 4, which matches the highest index put in viewIds.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SubscribeFirstBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the button from slot 4 first, then the image and the two texts
        // from slots 1 to 3.
        super(bindingComponent, rootView, ((AppCompatButton) bindings[4]) , ((AppCompatImageView) bindings[1]) , ((TextView) bindings[2]) , ((TextView) bindings[3]));
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Id 2 is reported as handled; every other id returns false.
        if(2 == variableId) {
            TvSubscribeFirstActivity activity = (TvSubscribeFirstActivity) object;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after a pass.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit, which is the only state that matters here because
            // executeBindings does no view work.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
