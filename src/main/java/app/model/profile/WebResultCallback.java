/*
 * Handles the reply of the request that starts a web card payment for a CreditPaymentViewModel.
 * Both outcomes stop the loading state first. An error shows a generic toast, and success opens
 * WebActivity with the returned URL.
 */
package app.model.profile;

import android.os.Bundle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.web.WebActivity;

/**
 * Result callback for the web payment flow
 */
public final class WebResultCallback implements ResultCallback {

	public final CreditPaymentViewModel viewModel;

	public WebResultCallback(final CreditPaymentViewModel creditPaymentViewModel) {
		viewModel = creditPaymentViewModel;
	}

	@Override
	public void onError(final ApiError apiError) {
		final CreditPaymentViewModel paymentViewModel = this.viewModel;
		paymentViewModel.stopLoading();
		// The ApiError details are not shown; the user sees only the generic message.
		paymentViewModel.showToast(0, AppUtils.getString2(R.string.something_went_wrong));
	}

	@Override
	public void onSuccess(final Object object) {
		// The success payload must be the redirect URL string; any other type throws
		// ClassCastException.
		final String redirectUrl = (String) object;
		final CreditPaymentViewModel paymentViewModel = this.viewModel;
		paymentViewModel.stopLoading();
		final Bundle bundle = new Bundle();
		bundle.putString(StringTable.lookup(-47641039238231L), redirectUrl);
		bundle.putBoolean(StringTable.lookup(-47675398976599L), true);
		// Request code 1001 is the one CreditPaymentViewModel.onActivityResult checks, so the card
		// fields update when the web activity returns.
		paymentViewModel.startActivityForResult(WebActivity.class, 1001, bundle);
	}
}
