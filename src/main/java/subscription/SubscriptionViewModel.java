package subscription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * View model of the pending-subscription screen (SubscriptionPendingActivity): it holds the order
 * code that the screen's subtitle shows.
 */
public class SubscriptionViewModel extends BaseViewModel2 {

    /** The pending order's code (the binding reads it as title); orderId is the same field under the screen's name. */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> orderId = title;

    public SubscriptionViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
