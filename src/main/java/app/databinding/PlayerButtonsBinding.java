/*
 * Binds a ConfirmationViewModel to a dialog with a title, a message and positive and negative
 * buttons, and routes button clicks back to the view model's payload. Four observable strings sit
 * in local slots 0 to 3: description, confirmationMessage, negativeButton and positiveButton.
 * Their changes come through onFieldChange and set one bit each. setVariable, onFieldChange and
 * invalidateAll mark bits and request a rebind, and executeBindings consumes them under the lock.
 * Clicks go through two ClickHandler instances, which call back into _internalCallbackOnClick with
 * their source id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.dialog.TypedViewModel;
import app.dialog.ConfirmationNavigator;
import app.dialog.ConfirmationViewModel;
import bindingadapters.ViewBindings;
import callback.ClickHandler;

public final class PlayerButtonsBinding extends DialogButtonsBinding implements ClickHandler.Listener {

    /**
     * Calls back with source id 2; attached to the negative button during an invalidateAll pass.
     */
    @Nullable
    public final ClickHandler negativeClickHandler;
    /**
     * Calls back with source id 1; attached to the positive button during the same pass.
     */
    @Nullable
    public final ClickHandler positiveClickHandler;

    public PlayerButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five tagged views and none found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private PlayerButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Throws if no binding component was supplied, since executeBindings calls its
        // getViewBindings to attach the click handlers.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Both handlers must exist before invalidateAll, whose pass attaches them to the buttons.
        negativeClickHandler = new ClickHandler(this, 2);
        positiveClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 1 is the positive handler and 2 the negative one. The state is read at click time, so
        // replacing it needs no new handlers. A null state or payload makes the click do nothing,
        // and a payload that is not a ConfirmationNavigator throws ClassCastException.
        if (sourceId == 1) {
            TypedViewModel state = this.state;
            if (state != null) {
                Object callback = state.payload;
                if (callback != null) {
                    ((ConfirmationNavigator) callback).onPositiveClick();
                }
            }
        } else if (sourceId == 2) {
            TypedViewModel state = this.state;
            if (state != null) {
                Object callback = state.payload;
                if (callback != null) {
                    ((ConfirmationNavigator) callback).onNegativeClick();
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Only bit 0x20 is set; it is in every mask, so the next pass attaches the handlers and
        // writes all four texts.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 is the view model; bit 0x10 is in the four text masks but not in 0x20, so a new
        // state rewrites the texts without reattaching the click handlers.
        if (55 == variableId) {
            this.state = (ConfirmationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 description, 1 confirmationMessage, 2
        // negativeButton, 3 positiveButton. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeStateTitle(fieldId);
            case 2 :
                return onChangeStateNegativeText(fieldId);
            case 3 :
                return onChangeStatePositiveText(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only titleText, through mask 0x32.
     */
    public final boolean onChangeStateTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the negative button's text, through mask 0x34.
     */
    public final boolean onChangeStateNegativeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the positive button's text, through mask 0x38.
     */
    public final boolean onChangeStatePositiveText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock leaves changes made during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationViewModel state = this.state;
        ObservableField<String> stateMessage = null;
        String statePositiveTextGet = null;
        String stateNegativeTextGet = null;
        String stateTitleGet = null;
        String stateMessageGet = null;
        ObservableField<String> stateTitle = null;
        ObservableField<String> stateNegativeText = null;
        ObservableField<String> statePositiveText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (state != null) {
                            // read state.description
                            stateMessage = state.description;
                        }
                        // Moves slot 0's listener to the current description observable, or drops
                        // it when the state is null.
                        updateRegistration(0, stateMessage);


                        if (stateMessage != null) {
                            // read state.description.get()
                            stateMessageGet = stateMessage.get();
                        }
                }
                // Example: state.confirmationMessage.set changes bit 0x2; of the text masks only
                // 0x32 contains it, so only this branch runs and only titleText is rewritten.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (state != null) {
                            // read state.confirmationMessage
                            stateTitle = state.confirmationMessage;
                        }
                        updateRegistration(1, stateTitle);


                        if (stateTitle != null) {
                            // read state.confirmationMessage.get()
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (state != null) {
                            // read state.negativeButton
                            stateNegativeText = state.negativeButton;
                        }
                        // Slot 2 is the negativeButton observable, matching case 2 in
                        // onFieldChange.
                        updateRegistration(2, stateNegativeText);


                        if (stateNegativeText != null) {
                            // read state.negativeButton.get()
                            stateNegativeTextGet = stateNegativeText.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (state != null) {
                            // read state.positiveButton
                            statePositiveText = state.positiveButton;
                        }
                        // Slot 3 is the positiveButton observable, matching case 3 in
                        // onFieldChange.
                        updateRegistration(3, statePositiveText);


                        if (statePositiveText != null) {
                            // read state.positiveButton.get()
                            statePositiveTextGet = statePositiveText.get();
                        }
                }
        }
        // Runs only on invalidateAll; the handlers do not depend on state, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            mBindingComponent.getViewBindings().setClickHandler(this.negativeButton, negativeClickHandler);
            mBindingComponent.getViewBindings().setClickHandler(this.positiveButton, positiveClickHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null state or field passes null text to the view.
            TextViewBindingAdapter.setText(this.negativeButton, stateNegativeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.positiveButton, statePositiveTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, stateMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stateTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.description
        flag 1 (0x2L): state.confirmationMessage
        flag 2 (0x4L): state.negativeButton
        flag 3 (0x8L): state.positiveButton
        flag 4 (0x10L): state
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
