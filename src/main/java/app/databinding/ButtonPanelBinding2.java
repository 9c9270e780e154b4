/*
 * Binds a panel layout holding a button and an image view to a FragmentViewModel, and turns a
 * click on either view into a call on the view model's payload. The constructor maps the inflated
 * views, creates two click callbacks and marks the whole binding dirty, so the first
 * executeBindings attaches both callbacks. Setting the view model only stores it and requests a
 * rebind, because onClick reads this.viewModel when the click happens instead of keeping an
 * earlier copy. dirtyFlags is shared by the setters and executeBindings, and every access to it
 * synchronizes on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fragments2.FragmentState;
import app.ui.dialog.TypedViewModel;
import bindingadapters.ClickBindingAdapter;
import callback.OnClickListener;
import com.ixronia.vod.R;
import fragments2.FragmentViewModel;

public final class ButtonPanelBinding2 extends ButtonImageBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @Nullable
    public final OnClickListener callback1;

    @Nullable
    public final OnClickListener callback2;

    // Bits: 0 view model, 1 full rebind.
    public long dirtyFlags = -1L;

    static {
        // The guide_text view is found by id and kept in slot 3 of the bindings array; no code
        // here binds anything to it.
        viewsWithIds.put(R.id.guide_text, 3);
    }

    public ButtonPanelBinding2(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // mapBindings fills a 4-slot array: slot 0 is the root RelativeLayout, slot 1 the image,
        // slot 2 the button and slot 3 guide_text.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewsWithIds));
    }

    private ButtonPanelBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        super(_bindingComponent, _root, (Button) bindings[2], (ImageView) bindings[1]);
        // Fails at construction when no binding component is supplied, because executeBindings
        // reaches bindOnClick through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        // Replaces the -1 initial flags with only the full-rebind bit, so the first pass attaches
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (55 != variableId) {
            return false;
        }
        this.viewModel = (FragmentViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a bit set while views are being
            // updated triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The click callbacks are attached only on a full rebind; a view-model change alone needs
        // no reattachment.
        if ((dirtyFlags & 2L) != 0L) {
            mBindingComponent.getViewBindings().bindOnClick(this.button, this.callback2);
            mBindingComponent.getViewBindings().bindOnClick(this.imageView, this.callback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is callback1 on the image view and source 2 is callback2 on the button; a null
        // view model or any other id makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                FragmentViewModel fragmentViewModel = this.viewModel;
                if (fragmentViewModel != null) {
                    fragmentViewModel.payload.onButtonClicked();
                }
            }
        } else {
            FragmentViewModel fragmentViewModel = this.viewModel;
            if (fragmentViewModel != null) {
                fragmentViewModel.payload.onImageClicked();
            }
        }
    }
}
