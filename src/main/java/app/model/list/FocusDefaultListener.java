/*
 * Enlarges a view to 110% while it has focus and returns it to 100% when focus leaves, swapping in
 * a focus background or the grey rounded-corner drawable; both drawables are loaded through the
 * application context on every change.
 */
package app.model.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

public final class FocusDefaultListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if (v == null) return;

        v.setScaleX(hasFocus ? 1.1f : 1f);
        v.setScaleY(hasFocus ? 1.1f : 1f);

        if (hasFocus) {

            Drawable background = ContextCompat.getDrawable(BaseApplication.instance, 2131232006);
            v.setBackground(background);

        } else {

            Drawable background = ContextCompat.getDrawable(BaseApplication.instance, R.drawable.rounded_corners_grey_700);
            v.setBackground(background);
        }
    }
}
