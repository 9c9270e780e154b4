package app.vod.main.ui.tv.error;

import com.ixronia.vod.ui.tv.error.BrowseErrorActivity;

/**
 * Posted by BrowseErrorActivity: when the delay is over, the loading fragment is taken away and
 * the error fragment beneath it shows its message.
 */
public final class ErrorDelayTask implements Runnable {
    public final BrowseErrorActivity activity;

    public ErrorDelayTask(BrowseErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is committed once the activity is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .remove(BrowseErrorActivity.getLoadingFragment(activity))
                .commit();
        // An empty message shows the generic error text.
        BrowseErrorActivity.getErrorFragment(activity).showError("");
    }
}
