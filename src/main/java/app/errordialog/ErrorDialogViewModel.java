/*
 * Holds the error dialog's message and button labels as observable strings for data binding. They
 * are read once, at construction, from the SavedStateHandle under the three keys that
 * ErrorDialogFragment writes into its arguments.
 */
package app.errordialog;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;

public final class ErrorDialogViewModel extends TypedViewModel<ActionCallback> {
    public final ObservableField<String> message;
    public final ObservableField<String> positiveButton;
    public final ObservableField<String> negativeButton;

    public ErrorDialogViewModel(Class application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
        message = new ObservableField<>("");
        positiveButton = new ObservableField<>("");
        negativeButton = new ObservableField<>("");

        // Each field starts as an empty string; a null handle or a missing key leaves that empty
        // string in place.
        if (savedStateHandle != null) {
            String positive = savedStateHandle.contains(POS_BUTTON_KEY) ? savedStateHandle.get(POS_BUTTON_KEY) : null;
            String negative = savedStateHandle.contains(NEG_BUTTON_KEY) ? savedStateHandle.get(NEG_BUTTON_KEY) : null;
            message.set(savedStateHandle.contains(MESSAGE_KEY) ? savedStateHandle.get(MESSAGE_KEY) : "");
            if (positive != null)
                positiveButton.set(positive);
            if (negative != null)
                negativeButton.set(negative);

        }

    }

    protected static final String MESSAGE_KEY = "ERROR_MESSAGE";
    protected static final String POS_BUTTON_KEY = "POSITIVE_BUTTON_TEXT";
    protected static final String NEG_BUTTON_KEY = "NEGATIVE_BUTTON_TEXT";
}
