/*
 * Playback counterpart of ControlEventListener: the eventType fixed at construction picks which
 * static BaseBrightCoveFragment handler processEvent calls for the stored fragment.
 */
package app.brightcove.fragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlaybackEventListener implements EventListener {
    public final int eventType;
    public final BaseBrightCoveFragment player;

    public PlaybackEventListener(BaseBrightCoveFragment player, int eventType) {
        this.eventType = eventType;
        this.player = player;
    }

    @Override
    public void processEvent(Event event) {
        BaseBrightCoveFragment player = this.player;
        // Types 0 to 6 map to distinct handlers, and any other value goes to onResumeVideo; only
        // configureConcurrencyHeaders, for type 0, receives the event. A type number that also
        // appears in ControlEventListener does not have the same meaning here.
        switch (eventType) {
            case 0:
                BaseBrightCoveFragment.configureConcurrencyHeaders(player, event);
                return;
            case 1:
                BaseBrightCoveFragment.ensurePlaying(player);
                return;
            case 2:
                BaseBrightCoveFragment.onExitPictureInPicture(player);
                return;
            case 3:
                BaseBrightCoveFragment.disableMediaControls(player);
                return;
            case 4:
                BaseBrightCoveFragment.onMediaPaused(player);
                return;
            case 5:
                BaseBrightCoveFragment.onVideoFinished(player);
                return;
            case 6:
                BaseBrightCoveFragment.onControlBarReady(player);
                return;
            default:
                BaseBrightCoveFragment.onResumeVideo(player);
        }
    }
}
