package app.contentdetails;

import androidx.lifecycle.Observer;

import app.di.BaseActivity;
import app.util2.AppUtils;

/**
 * When the viewer adds an item to the watch list (details screen or home), asks Play Services
 * for the in-app review flow on that screen.
 */
public final class PlayServicesObserver implements Observer<Boolean> {
    public final BaseActivity<?, ?> activity;

    public PlayServicesObserver(BaseActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean added) {
        if (Boolean.TRUE.equals(added)) {
            AppUtils.Companion.requestInAppReview(activity);
        }
    }
}
