/*
 * On a session action event, stops the fragment listening to PendingEvents.lastEvent and schedules
 * a home reload 2.5 seconds later. The reload runs on the fragment's lazily created Handler, which
 * HomeFragment.onDestroy clears.
 */
package app.home2;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.ui.PendingEvents;

public final class DelayedRefreshObserver implements Observer {
    public final HomeFragment fragment;

    public DelayedRefreshObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment homeFragment = this.fragment;
        PendingEvents.lastEvent.removeObservers(homeFragment);
        if (homeFragment.handler == null) {
            // Handler() binds to the calling thread's looper, which is the main thread here
            // because LiveData observers run there.
            homeFragment.handler = new Handler();
        }
        homeFragment.handler.postDelayed(new DelayedRefreshRunnable(this), 2500L);
    }
}
