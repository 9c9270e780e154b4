package app.viewutils;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * Focus effects of the TV screens: a focused view grows a little and shrinks back when focus
 * leaves; focusAnimation also swaps its background.
 */
public final class ViewFocus {

    private static final float FOCUSED_SCALE = 1.1f;
    private static final long DURATION_MS = 150L;

    private ViewFocus() {
    }

    public static void zoomIn(View view, boolean focused) {
        float scale = focused ? FOCUSED_SCALE : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start();
    }

    public static void focusAnimation(View view, boolean focused, @DrawableRes int focusedBackground,
                                      @DrawableRes int normalBackground) {
        view.setBackgroundResource(focused ? focusedBackground : normalBackground);
        zoomIn(view, focused);
    }
}
