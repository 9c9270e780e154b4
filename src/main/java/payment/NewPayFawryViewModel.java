package payment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

/**
 * The Fawry payment screen (NewPayFawryActivity, bound by app.databinding.SubscriptionsBindingImpl):
 * the activity sets the payment message and the reference number from its extras, and the
 * binding shows them in the order-code and reference-code lines.
 */
public class NewPayFawryViewModel extends BaseViewModel2 {
    public final ObservableField<String> paymentMessage = new ObservableField<>();
    public final ObservableField<String> referenceNumber = new ObservableField<>();

    public NewPayFawryViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
