package contactus;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * View model of the contact-us screen; the screen only shows its layout, so it adds nothing to
 * BaseViewModel2.
 */
public class ContactUsViewModel extends BaseViewModel2 {

    public ContactUsViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
