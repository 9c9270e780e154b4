package confirmation;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseTitleViewModel;

/**
 * View model of the subscription confirmation screen (SubscriptionConfirmationActivity), whose
 * layout (ButtonTextViewBinding) shows the title and routes its button to the start. The title
 * comes from the screen's extras under "TITLE", the key the app's dialogs read their title from;
 * without it the title is empty.
 */
public class SubscriptionConfirmationViewModel extends BaseTitleViewModel {

    public SubscriptionConfirmationViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }

    @Override
    public String createTitle(SavedStateHandle handle) {
        if (handle != null && handle.contains("TITLE")) {
            return handle.get("TITLE");
        }
        return "";
    }
}
