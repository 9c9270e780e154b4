/*
 * Scales a focused view to 110% and restores 100% when focus leaves, using the same focused
 * background resource as FocusDefaultListener but a different drawable for the unfocused state.
 */
package app.model.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixronia.vod.ui.base.BaseApplication;

public final class FocusHighlightListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // A null view is ignored instead of failing.
        if (v == null) return;

        v.setScaleX(hasFocus ? 1.1f : 1f);
        v.setScaleY(hasFocus ? 1.1f : 1f);

        if (hasFocus) {

            Drawable background = ContextCompat.getDrawable(BaseApplication.instance, 2131232006);
            v.setBackground(background);

        } else {

            Drawable background = ContextCompat.getDrawable(BaseApplication.instance, 2131230866);
            v.setBackground(background);
        }
    }
}
