/*
 * Holds the card details shown for a card payment method as observable fields that the UI binds
 * to. Values arrive by two paths: bindPaymentMethod copies them from a CreditPayment, and
 * onActivityResult overwrites them from the extras of the web activity that WebResultCallback
 * started with request code 1001. The remember-card flag is read once from local preferences when
 * the view model is built.
 */
package app.model.profile;

import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.payment.PaymentMethodViewModel;
import app.text.StringTable;

import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.model.PaymentMethod;
import com.ixronia.vod.data.model.payment.CreditPayment;

/**
 * Manages the credit card payment method
 */
@SuppressWarnings("all")
public final class CreditPaymentViewModel extends PaymentMethodViewModel {

	// Card number
	public final ObservableField<String> cardNumber = new ObservableField<>(StringTable.lookup(-47357571396695L));

	// Is visa?
	public final ObservableField<Boolean> isVisa = new ObservableField<>(false);

	// Remember card?
	public final ObservableField<Boolean> rememberCard = new ObservableField<>(false);

	/**
	 * Constructs the view model
	 */
	public CreditPaymentViewModel(final Class<?> cls, final SavedStateHandle savedStateHandle) {
		super(cls, savedStateHandle);
		final PreferenceStore localStore = session.localStore;
		// session is inherited from the superclass; when nothing is stored under this key the flag
		// stays false.
		rememberCard.set(localStore.preferences.getBoolean(StringTable.lookup(-19393039332439L), false));
	}

	/**
	 * Wires card payment data into the checkout UI
	 */
	@Override
	public void bindPaymentMethod(final PaymentMethod paymentMethod) {
		super.bindPaymentMethod(paymentMethod);
		// The pattern both checks and casts, so any other payment type leaves the card fields at
		// their last values.
		if (paymentMethod instanceof final CreditPayment creditPayment) {
			cardNumber.set(creditPayment.cardNumber);
			isVisa.set(creditPayment.isVisa());
		}
	}

	/**
	 * Handle result of web view activity
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only request code 1001 with RESULT_OK (-1) is applied; any other result leaves both
		// fields unchanged.
		if (requestCode == 1001 && resultCode == -1) {
			// The current card number is passed as the default, so a missing extra keeps the field
			// as it was.
			cardNumber.set(data.getExtras().getString(StringTable.lookup(-47443470742615L), cardNumber.get()));
			// The default keeps equals from being called on null; isVisa becomes true only when
			// the returned text equals the expected entry.
			isVisa.set(data.getExtras()
				.getString(StringTable.lookup(-47525075121239L), StringTable.lookup(-47598089565271L))
				.equals(StringTable.lookup(-47619564401751L)));
		}
	}
}
