/*
 * Changes downward focus search in the browse frame. When the header is visible and its selected
 * entry is the last menu item, pressing down returns the header fragment's view. In every other
 * case it returns null, so default focus search continues.
 */
package app.home3;

import android.util.Log;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class TvFocusSearchListener implements BrowseFrameLayout.OnFocusSearchListener {
    public final TvMainActivity activity;

    public TvFocusSearchListener(TvMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final View onFocusSearch(View focused, int direction) {
        TvMainActivity activity = this.activity;
        if (direction == View.FOCUS_DOWN && activity.headerFragment != null &&
                activity.headerFragment.selectedNameId == activity.headerFragment.menuItems.get(
                        activity.headerFragment.menuItems.size() - 1).getNameId() &&
                activity.headerVisible)
            return activity.headerFragment.getView();

        // Reached only when the override does not apply.
        Log.v("testFocus", "true");
        return null;
    }
}
