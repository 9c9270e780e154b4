/*
 * Forwards the activity's context-available notification to injectOnce on the HiltActivity that
 * registered it, ignoring the supplied context.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final HiltActivity activity;

  public ActivityContextListener(HiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectOnce();
  }
}
