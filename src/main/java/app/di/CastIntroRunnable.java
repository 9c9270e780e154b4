/*
 * Shows the Cast introductory overlay anchored on the given media-route button. It builds the
 * overlay on the first run and caches it on the owner activity, so later runs only call show.
 */
package app.di;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixronia.vod.R;

public final class CastIntroRunnable implements Runnable {
    @Override
    public final void run() {
        if (owner.castOverlay == null) {
            // setSingleTime asks the Cast framework to show this overlay at most once.
            owner.castOverlay = new IntroductoryOverlay
                    .Builder(owner, button)
                    .setTitleText(owner.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.cast_overlay)
                    .setSingleTime()
                    .build();
        }
        owner.castOverlay.show();
    }

    public CastIntroRunnable(final BaseActivity activity, final MediaRouteButton button) {
        this.owner = activity;
        this.button = button;

    }

    public final BaseActivity owner;

    public final MediaRouteButton button;


}
