/*
 * Exposes the receipt details of a Fawry payment as observable fields for data binding.
 * bindPaymentMethod runs the shared superclass binding first. Then, only when the method is a
 * FawryPayment, it copies the receipt number, the new receipt number and the flag for whether a
 * new receipt exists. Other payment types leave the fields at their last values.
 */
package app.model.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.payment.PaymentMethodViewModel;
import app.text.StringTable;

import com.ixronia.vod.data.model.PaymentMethod;
import com.ixronia.vod.data.model.payment.FawryPayment;

/**
 * Manages Fawry payment method
 */
@SuppressWarnings("all")
public final class FawryPaymentViewModel extends PaymentMethodViewModel {

	/**
	 * Both receipt fields start from a string table entry and keep it until a FawryPayment is
	 * bound.
	 */
	public final ObservableField<String> receiptNumber = new ObservableField<>(StringTable.lookup(-47735528518743L));
	public final ObservableField<String> newReceiptNumber = new ObservableField<>(StringTable.lookup(-47739823486039L));
	public final ObservableBoolean hasNewReceipt = new ObservableBoolean(false);

	/**
	 * Constructs the view model
	 */
	public FawryPaymentViewModel(final Class<?> cls, final SavedStateHandle savedStateHandle) {
		super(cls, savedStateHandle);
	}

	/**
	 * Wires Fawry receipt data into the checkout UI
	 */
	@Override
	public void bindPaymentMethod(final PaymentMethod paymentMethod) {
		super.bindPaymentMethod(paymentMethod);
		// Pattern matching both checks and casts; a non-Fawry method skips the copy.
		if (paymentMethod instanceof final FawryPayment fawryPayment) {
			receiptNumber.set(fawryPayment.receiptNumber);
			newReceiptNumber.set(fawryPayment.newReceiptNumber);
			hasNewReceipt.set(fawryPayment.hasNewReceipt);
		}
	}
}
