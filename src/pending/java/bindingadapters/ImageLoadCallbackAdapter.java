package bindingadapters;

import android.graphics.drawable.Drawable;

/**
 * Turns load results into the billing callback. The loaded resource is not passed on.
 */
public final class ImageLoadCallbackAdapter
    implements s0.f_2<Drawable> {
    public final BillingCallback callback;

    public ImageLoadCallbackAdapter(final BillingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Drawable resource) {
        // Success is reported with no resource.
        callback.onSuccess();
    }

    @Override
    public void b() {
        callback.onError();
    }
}
