package termsandconditions;

import androidx.lifecycle.SavedStateHandle;

import app.web.WebViewModel;

/**
 * View model of the terms and conditions screen (TermsAndConditionsActivity, a PrivacyPolicyActivity).
 * The code gives this screen no address of its own: it loads WebViewModel's page, chosen by the
 * user's language.
 */
public class TermsAndConditionsViewModel extends WebViewModel {

    public TermsAndConditionsViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
