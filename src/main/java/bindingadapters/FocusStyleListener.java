/*
 * Restyles a view whenever its focus changes. The background switches between two rounded
 * drawables. For an AppCompatButton, the text colour and the end icon change as well. showIcons is
 * fixed at construction and decides whether any end icon is set.
 */
package bindingadapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.brightcove.player.R;
import com.ixronia.vod.ui.base.BaseApplication;

public final class FocusStyleListener implements View.OnFocusChangeListener {

    public final boolean showIcons;
    public FocusStyleListener(boolean show) {
        showIcons = show;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, hasFocus ? R.drawable.rounded_corners_white_extra : R.drawable.rounded_corners_grey_700));
        // Views other than AppCompatButton only get the background change.
        AppCompatButton button = view instanceof AppCompatButton ? (AppCompatButton) view : null;
        if (button != null) {
            // Focused and unfocused text colours are resolved from the application context on
            // every focus change.
            button.setTextColor(ContextCompat.getColor(BaseApplication.appContext, hasFocus ? 2131099684 : R.color.white));
            // The trailing icon is only shown when icons are enabled and changes with focus.
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    showIcons && hasFocus ? ContextCompat.getDrawable(BaseApplication.appContext, 2131231175) :
                            !hasFocus && showIcons ? ContextCompat.getDrawable(BaseApplication.appContext, 2131231174) : null, null);
        }
    }
}
