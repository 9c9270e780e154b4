/*
 * Restyles a view on every focus change and restores it when focus is lost, with the behaviour
 * fixed by the mode passed at construction. Each branch sets absolute values for both states, so
 * repeated or out-of-order focus events still leave the view in the style that matches hasFocus.
 */
package ui.focus;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brightcove.player.R;
import com.ixronia.vod.ui.base.BaseApplication;

public final class FocusStyleListener implements View.OnFocusChangeListener {

    // Selects the focus style: 0 swaps the background, 1 scales the view, anything else restyles text.
    public final int mode;

    public FocusStyleListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Both states replace the background outright, so a background set elsewhere is
                // lost after the first focus change.
                view.setBackground(hasFocus ? ContextCompat.getDrawable(BaseApplication.appContext, 2131232009) : ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.rounded_corners_grey_700));
                return;
            case 1:
                if (hasFocus) {
                    // Width grows 5% and height 10%; for example, a 200x100 view draws at about
                    // 210x110.
                    view.setScaleX(1.05F);
                    view.setScaleY(1.1F);
                } else {
                    // Sets the scale back to 1.0 rather than dividing out the focus scale, so the
                    // resting size is always the natural one.
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                }

                return;
            default:
                // In this mode, views that are not TextViews are left unchanged.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // Sizes are in scaled pixels, the unit TextView.setTextSize(float) uses.
                    textView.setTextSize(hasFocus ? 16F : 14.0F);
                    // Style 1 is bold and 0 is normal. Deriving from the current typeface keeps its font
                    // family.
                    textView.setTypeface(Typeface.create(textView.getTypeface(), hasFocus ? 1 : 0), hasFocus ? 1 : 0);
                    // Focused text turns white; unfocused text takes the colour resource given by
                    // number.
                    textView.setTextColor(ContextCompat.getColor(BaseApplication.appContext, hasFocus ? R.color.white : 2131099799));

                    if (hasFocus) {
                        textView.setTextSize(16F);
                    } else {
                        textView.setTextSize(14.0F);
                    }
                }
        }
    }
}
