/*
 * Connects a two-button dialog panel to a TypedViewModel item so that button clicks reach the
 * item's ActionCallback. The constructor maps the views, creates ClickHandler instances with
 * source ids 1 and 2, and calls invalidateAll, which sets flag 0x2 and requests a rebind.
 * executeBindings then attaches those handlers to the buttons through the binding component.
 * setVariable only stores the item, because onCallback reads mItem when a click arrives.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import bindingadapters.ClickBindingAdapter;
import app.ui.dialog.TypedViewModel;
import app.errordialog.ActionCallback;
import app.errordialog.ErrorDialogViewModel;

public final class ButtonPanelBinding5 extends DialogButtonsBinding5 implements ClickHandler.ClickListener {

    /**
     * Views located by id fill slots 3 to 6 of the seven-slot bindings array. Slots 0 to 2 hold
     * the root ScrollView and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.negative_button, 3);
        sViewsWithIds.put(R.id.scrollView3, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final ClickHandler mCallback6;
    @Nullable
    public final ClickHandler mCallback7;

    public ButtonPanelBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ButtonPanelBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[2]
                , (Button) bindings[1]
        );
        // A DataBindingComponent must be supplied, because executeBindings calls getViewBindings
        // on it to attach the click handlers.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // onCallback switches on these source ids. executeBindings puts mCallback6 on the negative
        // button and mCallback7 on the positive one.
        mCallback6 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 2);
        invalidateAll();
    }

    // dispatches clicks by source id: 1 negative button, 2 positive button
    @Override
    public final void onCallback(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The item is read at click time, so a click after setVariable already uses the
                // new item. A null item or a null callback makes the click do nothing.
                TypedViewModel item = this.mItem;
                if (item != null) {
                    // item.callback
                    Object itemCallback = item.callback;
                    if (itemCallback != null) {
                        ((ActionCallback) itemCallback).onPositiveClick();
                    }
                }
                break;
            }
            case 1: {
                TypedViewModel item = this.mItem;
                if (item != null) {
                    // item.callback
                    Object itemCallback = item.callback;
                    if (itemCallback != null) {
                        ((ActionCallback) itemCallback).onNegativeClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll causes view work. The 0x1 bit from setVariable needs
        // none, since the handlers look up mItem themselves.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mBindingComponent.getViewBindings().setOnClick(this.positiveButton, mCallback7);
                this.mBindingComponent.getViewBindings().setOnClick(this.negativeButton, mCallback6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted, and any other id returns false without changing state.
        // The value is cast to ErrorDialogViewModel, so a value of another type throws
        // ClassCastException.
        if (55 == variableId) {
            this.mItem = (ErrorDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
