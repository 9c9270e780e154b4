/*
 * Calls requestFragmentFocus on the main activity for every click, whichever view was clicked.
 */
package app.home3;

import android.view.View;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class TvMainClickListener implements View.OnClickListener {
    public final TvMainActivity activity;

    public TvMainClickListener(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.requestFragmentFocus();
    }
}
