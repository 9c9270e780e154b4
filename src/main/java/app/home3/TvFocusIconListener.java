package app.home3;

import android.view.View;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

/**
 * Focus style of the main screen's info bar: the focused bar grows by 5%, as the menu header does.
 */
public final class TvFocusIconListener implements View.OnFocusChangeListener {
    public final TvMainActivity activity;

    public TvFocusIconListener(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (v == null) {
            return;
        }
        v.setScaleX(hasFocus ? 1.05f : 1.0f);
        v.setScaleY(hasFocus ? 1.05f : 1.0f);
    }
}
