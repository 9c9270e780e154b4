package bindingadapters;

/**
 * Told how an image load ended (see {@link ImageLoadCallbackAdapter} and
 * {@link BindingAdapters2#setImageUrl}). Not the purchase callback, which is
 * {@link BillingManager.BillingCallback}.
 */
public interface BillingCallback {

    void onSuccess();

    void onError();
}
