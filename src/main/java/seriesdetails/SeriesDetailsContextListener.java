/*
 * Injects the series details activity's members the first time a context becomes available, using
 * the activity's generated component. The injected flag makes later callbacks do nothing. The
 * casts require that the component implements SeriesDetailsInjector and that the activity is a
 * SeriesDetailsActivity.
 */
package seriesdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

public final class SeriesDetailsContextListener implements OnContextAvailableListener {
    public final InjectedBaseActivity activity;

    public SeriesDetailsContextListener(InjectedBaseActivity injectedBaseActivity) {
        this.activity = injectedBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedBaseActivity injectedBaseActivity = this.activity;
        if (!injectedBaseActivity.injected) {
            injectedBaseActivity.injected = true;
            ((SeriesDetailsInjector) injectedBaseActivity.generatedComponent()).inject((SeriesDetailsActivity) injectedBaseActivity);
        }
    }
}
