package app.subscription;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * View model of the failed-subscription screen (SubscriptionErrorActivity). The screen only uses
 * what every view model offers (its error card asks for the logout confirmation).
 */
public class SubscriptionViewModel extends BaseViewModel2 {

    public SubscriptionViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
