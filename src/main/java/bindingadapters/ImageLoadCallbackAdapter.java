/*
 * Glide request listener that tells a BillingCallback whether an image load succeeded or failed.
 * Both methods return false, so Glide still delivers the drawable or error to the target as usual,
 * and the callback only observes.
 */
package bindingadapters;

import android.graphics.drawable.Drawable;

public final class ImageLoadCallbackAdapter
    implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final BillingCallback callback;

    public ImageLoadCallbackAdapter(final BillingCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
        com.bumptech.glide.request.target.Target<Drawable> target,
        com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        callback.onSuccess();
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
        com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        callback.onError();
        return false;
    }
}
