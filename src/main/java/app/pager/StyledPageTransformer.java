/*
 * Applies one of four page animations to a ViewPager, chosen by the integer given to the
 * constructor. For each page, the pager reports its position relative to the current page: 0 is
 * centred and -1 or 1 is one page away. Modes 1 to 3 start from identity opacity, translation and
 * scale, adjust them, and apply all four properties at the end.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class StyledPageTransformer implements ViewPager.PageTransformer {
    public final int transformMode;
    public StyledPageTransformer(int mode) {
        transformMode = mode;
    }
    @Override
    public final void transformPage(View view, float position) {
        float opacity = 1.0f;
        float translationX = 0;
        float scale = 1.0f;

        switch(transformMode) {
            case 0:
                // this mode only rotates the page
                view.setRotationY(-30.0f * position);
                // Returning here skips the setters, so alpha, translation and scale stay as they
                // were.
                return;
            case 1:
                if (position < 0.0f) {
                   if (position > -1.0f) {
                        // Scale runs from 1 at the centre to 0.85 at -1. For example, position
                        // -0.5 gives 0.85 + 0.5 × 0.15 = 0.925.
                        scale = 0.85f + Math.abs(Math.abs(position) - 1.0f) * 0.14999998f;
                        // Fades with distance but never below 0.35.
                        opacity = Math.max(0.35f, 1.0f - Math.abs(position));
                        float width = (float) view.getWidth();
                        float negativeWidth = -width;
                        // Shifts the page right by as much as it has moved left, so it shrinks in
                        // place. For example, position -0.5 and width 1000 give 500.
                        float offset = position * negativeWidth;
                        if (offset > negativeWidth) translationX = offset;
                    }
                }
                break;
            case 2:
                // Only pages right of centre are changed. Position 0.25 gives opacity 0.75, scale
                // 0.9375 and a shift of a quarter width to the left.
                if (position > 0.0f && position < 1.0f) {
                   opacity = 1.0f - position;
                    scale = 0.75f + 0.25f * (1.0f - Math.abs(position));
                    translationX = -position * (float) view.getWidth();
                }
                break;
            case 3:
                if (position >= -1.0f && position <= 1.0f) {
                    // Scale shrinks with distance but stops at 0.85.
                    scale = Math.max(0.85f, 1.0f - Math.abs(position));
                    float vertMargin = (float)view.getHeight() * (1.0f - scale) / 2.0f;
                    float horzMargin = (float)view.getWidth() * (1.0f - scale) / 2.0f;
                    if (position < 0.0f) {
                        translationX = horzMargin - vertMargin / 2.0f;
                    } else {
                        translationX = -horzMargin + vertMargin / 2.0f;
                    }
                    // Maps scale 0.85..1 onto opacity 0.5..1, so the floor scale gives half
                    // opacity.
                    opacity = 0.5f + (scale - 0.85f) / 0.14999998f * 0.5f;
                }
                break;
            default:
                // Unknown modes leave the page untouched.
                return;
        }

        // Pages outside a mode's range get the identity values here, which clears transforms left
        // over from earlier frames.
        view.setAlpha(opacity);
        view.setTranslationX(translationX);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
