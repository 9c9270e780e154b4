/*
 * Handles each new watch list value. It switches the activity to its main fragment, then passes
 * the list to that activity's list fragment.
 */
package app.rx;

import androidx.lifecycle.Observer;

import com.ixronia.vod.ui.tv.watchList.TvWatchListActivity;

import java.util.List;

public final class WatchListObserver implements Observer {

    public final TvWatchListActivity activity;

    public WatchListObserver(TvWatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final List items = (List) t;
        activity.showMainFragment();
        activity.listFragment.setItems(items);
    }
}
