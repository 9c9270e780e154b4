/*
 * A view model for the message dialog, typed with a PreviousOrderListener payload, exposing the
 * text stored under MESSAGE in the saved-state handle.
 */
package app.dialog2;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;

import previousorder.PreviousOrderListener;

public final class MessageViewModel extends TypedViewModel<PreviousOrderListener> {

    public final ObservableField<String> message = new ObservableField<>("");

    @SuppressWarnings({"unchecked","rawtypes"})
    public MessageViewModel(Class clazz, SavedStateHandle handle) {
        super(clazz, handle);
        if (handle != null) {
            // A missing key gives an empty message; a null handle keeps the initial value.
            message.set(handle.contains("MESSAGE") ? handle.get("MESSAGE") : "");
        }
    }
}
