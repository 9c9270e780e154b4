/*
 * Passes context availability to IntroActivityBase.injectOnce, whose injected flag stops repeated
 * callbacks from injecting again.
 */
package app.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class IntroContextListener implements OnContextAvailableListener {
    public final IntroActivityBase activity;
    public IntroContextListener(IntroActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
