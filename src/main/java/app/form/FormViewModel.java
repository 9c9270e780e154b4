package app.form;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * The sign-up form: first and last name, email and password as the user types them (the layout
 * edits the fields in both directions).
 */
public class FormViewModel extends BaseViewModel2 {
    public final ObservableField<String> firstName = new ObservableField<>("");
    public final ObservableField<String> lastName = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");

    public FormViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
