/*
 * Context-available hook, registered by HiltBaseActivity, that performs field injection once per
 * activity. The activity is cast to MainActivity, so any other subclass throws ClassCastException.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.main.MainActivity;

public final class MainActivityContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    public MainActivityContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        // Injects the activity only once
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
