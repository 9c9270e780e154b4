/*
 * Holds the observable texts of a confirmation dialog: a message, a description and two button
 * labels. Each starts from a resource default and is replaced in the constructor by the
 * saved-state value of the same key when that key exists.
 */
package app.dialog;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;

public final class ConfirmationViewModel extends TypedViewModel<ConfirmationNavigator> {
    public final ObservableField<String> confirmationMessage = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>(
            AppUtils.getString(R.string.authentication_confirm_body)
    );
    public final ObservableField<String> positiveButton = new ObservableField<>(
            AppUtils.getString(R.string.bt_positive_label)
    );
    public final ObservableField<String> negativeButton = new ObservableField<>(
            AppUtils.getString(R.string.bt_negative_label)
    );

    /**
     * When a key is missing, the field keeps its initial default. When it is present but empty, a
     * fallback is used, and for the buttons that fallback differs from the initial label. For
     * example, "positive_button" set to "" gives R.string.yes, while no key at all keeps
     * R.string.bt_positive_label.
     */
    public ConfirmationViewModel(Class<?> clazz,
                                 SavedStateHandle savedState) {
        super(clazz, savedState);

        // No fallback applies here, so a stored null or empty message is shown as is.
        if (savedState != null && savedState.contains("CONFIRMATION_MESSAGE")) {
            confirmationMessage.set(savedState.get("CONFIRMATION_MESSAGE"));
        }

        if (savedState != null && savedState.contains("description")) {
            final String result = savedState.get("description");

            if (TextUtils.isEmpty(result)) {
                description.set(AppUtils.getString(R.string.authentication_confirm_body));
            } else {
                description.set(result);
            }
        }

        if (savedState != null && savedState.contains("positive_button")) {
            final String result = savedState.get("positive_button");

            if (TextUtils.isEmpty(result)) {
                positiveButton.set(AppUtils.getString(R.string.yes));
            } else {
                positiveButton.set(result);
            }
        }

        if (savedState != null && savedState.contains("negative_button")) {
            final String result = savedState.get("negative_button");

            if (TextUtils.isEmpty(result)) {
                negativeButton.set(AppUtils.getString(R.string.no));
            } else {
                negativeButton.set(result);
            }
        }
    }
}
