/*
 * Runs field injection for the hosting activity once its context becomes available. It casts the
 * generated component to ShowAllCollectionInjector and the activity to ShowAllCollectionActivity,
 * so any other activity type fails the cast.
 */
package collection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityContextListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        // Inject only once, as soon as the context is available
        if (!activity.injected) {
            activity.injected = true;
            ((ShowAllCollectionInjector) activity.generatedComponent()).inject((ShowAllCollectionActivity) activity);
        }
    }
}
