/*
 * Binds an AlertDialogViewModel to a dialog layout with an icon, two texts and two buttons, and
 * routes button clicks back to the model's payload. setVariable stores the model and sets bit 0x1;
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings then takes and clears the
 * flags under the lock and pushes texts, icon and visibility to the views. The two ClickHandler
 * fields are built in the constructor and attached only on a rebind carrying bit 0x2, and their
 * clicks arrive in _internalCallbackOnClick tagged with their source ids.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ViewBindings;
import callback.ClickHandler;
import dialog.AlertDialogViewModel;
import dialog.DialogListener;

public final class ButtonPairBinding2 extends ButtonPanelBinding4 implements ClickHandler.ClickListener {

    /**
     * Attached to primaryButton; its source id 2 makes a click call the payload's onNegative.
     */
    @Nullable
    public final ClickHandler mCallback2;
    /**
     * Attached to secondaryButton; its source id 1 makes a click call the payload's onPositive.
     */
    @Nullable
    public final ClickHandler mCallback1;

    public ButtonPairBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots are mapped: slot 0 is the root RelativeLayout and slots 1 to 5 are the views
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ButtonPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Fails early when no binding component is supplied, because executeBindings calls
        // mBindingComponent.getViewBindings() to attach the click handlers.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // The binding tags read by mapBindings are cleared from each view once the views are in
        // hand.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.top.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        this.captionTextView.setTag(null);
        setRootTag(root);
        // The handlers must exist before invalidateAll, so the first rebind, which carries bit
        // 0x2, can attach them.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value; this bit rewires the
                // click handlers, and the 0x3 checks in executeBindings also pass, so every view
                // is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVariable or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (55 == variableId) {
            this.mState = (AlertDialogViewModel) variable;
            synchronized(this) {
                // Bit 0x1 refreshes texts, icon and visibility on the next rebind but does not
                // reattach the click handlers.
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

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertDialogViewModel state = mState;
        boolean stateHasIcon = false;
        String stateTitle = null;
        Drawable stateIcon = null;
        boolean stateHasNegativeButton = false;
        String statePositiveButtonText = null;
        String stateMessage = null;
        int stateHasNegativeButtonViewVISIBLEViewGONE = 0;
        String stateNegativeButtonText = null;
        int stateHasIconViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: texts and icon become null and
                // both booleans false, so the icon and the primary button end up GONE.
                if (state != null) {
                    // read state.message
                    stateMessage = state.message;
                    // read state.title
                    stateTitle = state.title;
                    // read state.hasIcon
                    stateHasIcon = state.hasIcon;
                    // read state.positiveButtonText
                    statePositiveButtonText = state.positiveButtonText;
                    // read state.hasNegativeButton
                    stateHasNegativeButton = state.hasNegativeButton;
                    // read state.negativeButtonText
                    stateNegativeButtonText = state.negativeButtonText;
                    // read state.icon
                    stateIcon = state.icon;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateHasIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateHasNegativeButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read stateHasIcon ? View.VISIBLE : View.GONE
                stateHasIconViewVISIBLEViewGONE = ((stateHasIcon) ? (View.VISIBLE) : (View.GONE));
                // read stateHasNegativeButton ? View.VISIBLE : View.GONE
                stateHasNegativeButtonViewVISIBLEViewGONE = ((stateHasNegativeButton) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setVariable alone the flags are 0x1, so this block is skipped and
        // listeners attached earlier stay in place; after invalidateAll the flags are 0x2 and both
        // buttons get their handlers.
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.getViewBindings().setOnClick(this.primaryButton, mCallback2);
            mBindingComponent.getViewBindings().setOnClick(this.secondaryButton, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The primary button carries the negative text and shows only when hasNegativeButton
            // is true; the secondary button gets the positive text, and its visibility is not
            // touched here.
            TextViewBindingAdapter.setText(this.primaryButton, stateNegativeButtonText);
            this.primaryButton.setVisibility(stateHasNegativeButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.secondaryButton, statePositiveButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.top, stateIcon);
            this.top.setVisibility(stateHasIconViewVISIBLEViewGONE);
            // titleTextView receives the model's message and captionTextView receives its title.
            TextViewBindingAdapter.setText(this.titleTextView, stateMessage);
            TextViewBindingAdapter.setText(this.captionTextView, stateTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // Source id 1 comes from mCallback1 on the secondary button and calls onPositive; id 2
            // comes from mCallback2 on the primary button and calls onNegative. Either does
            // nothing when the model or its payload is null, and the payload must be a
            // DialogListener or the cast throws.
            switch(sourceId)
            {
                // state.payload.onPositive()
                case 1: {
                    // localize variables for thread safety
                    // state != null
                    boolean stateJavaLangObjectNull = false;
                    // state.payload
                    Object statePayload = null;
                    // state.payload != null
                    boolean statePayloadJavaLangObjectNull = false;
                    // state
                    AlertDialogViewModel state = mState;



                    if((state) != (null)) {
                        stateJavaLangObjectNull = true;
                    }
                    if (stateJavaLangObjectNull) {


                        statePayload = state.payload;

                        statePayloadJavaLangObjectNull = (statePayload) != (null);
                        if (statePayloadJavaLangObjectNull) {


                            ((DialogListener) statePayload).onPositive();
                        }
                    }
                    break;
                }
                // state.payload.onNegative()
                case 2: {
                    // localize variables for thread safety
                    // state != null
                    boolean stateJavaLangObjectNull = false;
                    // state.payload
                    Object statePayload = null;
                    // state.payload != null
                    boolean statePayloadJavaLangObjectNull = false;
                    // state
                    AlertDialogViewModel state = mState;



                    if((state) != (null)) {
                        stateJavaLangObjectNull = true;
                    }
                    if (stateJavaLangObjectNull) {


                        statePayload = state.payload;

                        statePayloadJavaLangObjectNull = (statePayload) != (null);
                        if (statePayloadJavaLangObjectNull) {


                            ((DialogListener) statePayload).onNegative();
                        }
                    }
                    break;
                }
            }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; the
     * methods here read and write it only under the lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
