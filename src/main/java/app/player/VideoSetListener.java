package app.player;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * The player screen's "didSetVideo" listener: once a video is set on the view, the stored
 * full-screen state is applied to it through the view model.
 */
public final class VideoSetListener implements EventListener {
    public final PlayerActivity2<?, ?> activity;

    public VideoSetListener(PlayerActivity2<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void processEvent(Event event) {
        ((PlayerViewModel2) activity.getViewModel()).restoreFullScreen();
    }
}
