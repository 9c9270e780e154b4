/*
 * Keeps the main screen's header visibility in step with focus. When a browse-frame child takes
 * focus, the header is shown only if that child is the header container, and focus entering the
 * frame goes to the header fragment's view.
 */
package app.home3;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class TvFocusChildListener implements BrowseFrameLayout.OnChildFocusListener {
    public final TvMainActivity activity;
    public TvFocusChildListener(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestChildFocus(View child, View focused) {
        if (child != null) {
            // Focus moving into the footer leaves header visibility unchanged.
            if (child.getId() == R.id.footerFragment) return;
            activity.setHeaderVisible(child.getId() == R.id.headerContainerId);
        }
    }

    @Override
    public final boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return activity.headerFragment.getView() != null && activity.headerFragment.getView().requestFocus(direction, previouslyFocusedRect);
    }
}
