package form;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * The personal-info form: name, email and phone start from the signed-in user's stored details,
 * the address from what the user types. The layout edits the fields in both directions.
 */
public final class FormViewModel extends BaseViewModel2 {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();

    public FormViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        name.set(session.getUserName());
        email.set(session.getUserEmail());
        phone.set(session.getUserPhone());
    }
}
