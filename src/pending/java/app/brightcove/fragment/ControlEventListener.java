/*
 * One listener class for several player events. Each instance holds the eventType fixed at
 * construction, and processEvent forwards the event to the matching static handler on
 * BaseBrightCoveFragment, passing the stored fragment.
 */
package app.brightcove.fragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ControlEventListener implements EventListener {
    public final int eventType;
    public final BaseBrightCoveFragment player;

    public ControlEventListener(BaseBrightCoveFragment player, int eventType) {
        this.eventType = eventType;
        this.player = player;
    }

    @Override
    public void processEvent(Event event) {
        BaseBrightCoveFragment player = this.player;
        // Types 0 to 5 each map to one handler, and any other value, negatives included, falls
        // through to onMediaControlsShown. Only the handlers for 0, 2 and 5 receive the event
        // itself.
        switch (eventType) {
            case 0:
                BaseBrightCoveFragment.onTimelineLoaded(player, event);
                return;
            case 1:
                BaseBrightCoveFragment.onVideoSet(player);
                return;
            case 2:
                BaseBrightCoveFragment.onSeekPositionChanged(player, event);
                return;
            case 3:
                BaseBrightCoveFragment.onPlaybackStarted(player);
                return;
            case 4:
                BaseBrightCoveFragment.onRestoreFromBackground(player);
                return;
            case 5:
                BaseBrightCoveFragment.onPlayheadProgress(player, event);
                return;
            default:
                BaseBrightCoveFragment.onMediaControlsShown(player);
        }
    }
}
