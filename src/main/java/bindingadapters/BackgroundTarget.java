/*
 * Glide target that sets each loaded drawable as the background of the scroll view it was built
 * with. A cleared load leaves the background as it is.
 */
package bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final View view;

    public BackgroundTarget(final ScrollView view) {
        this.view = view;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    /**
     * The transition is ignored, so the drawable replaces the background at once, with no
     * animation.
     */
    @Override
    public void onResourceReady(@NonNull final Drawable resource,
                                @Nullable final com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The resource is the loaded drawable.
        final Drawable drawable = resource;

        view.setBackground(drawable);
    }
}
