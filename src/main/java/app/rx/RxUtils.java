package app.rx;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Rx helpers for views.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /**
     * A consumer that shows the view for true and sets visibilityWhenFalse (INVISIBLE or GONE)
     * for false.
     */
    public static Consumer<Boolean> visibility(final int visibilityWhenFalse, final View view) {
        return visible -> view.setVisibility(visible ? View.VISIBLE : visibilityWhenFalse);
    }
}
