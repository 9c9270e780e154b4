package app.promo;

import app.error2.ApiError;
import promocode.PromoCodeViewModel;
import subscription.SubscriptionListener;

/** Ends the promo code request: shows the server's message, or the error under the code field. */
public final class PromoCodeResultHandler implements SubscriptionListener {
    public final PromoCodeViewModel viewModel;

    public PromoCodeResultHandler(PromoCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String message) {
        viewModel.hideLoading();
        viewModel.postMessage(message);
    }

    @Override
    public void onError(ApiError error) {
        viewModel.hideLoading();
        viewModel.promoError.set(error.message);
    }
}
