package bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Applies a loaded drawable as the view's background, not as image content.
 */
public final class BackgroundTarget extends t0.c_2 {
    public final View view;

    public BackgroundTarget(final ScrollView view) {
        this.view = view;
    }

    /**
     * Does nothing, so the current background stays.
     */
    @Override
    public void d(@Nullable Drawable placeholder) {

    }

    @Override
    public void f(@NonNull final Object resource,
                                @Nullable final u0.d_2 transition) {
        // The resource must be a Drawable. Anything else throws ClassCastException.
        final Drawable drawable = (Drawable) resource;

        view.setBackground(drawable);
    }
}
