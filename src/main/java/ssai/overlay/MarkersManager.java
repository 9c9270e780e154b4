package ssai.overlay;

import android.view.View;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.view.BaseVideoView;

import ads.AdSchedule;
import ads.AdScheduleListener;
import ads.timeline.Timeline2;

/**
 * Switches the media controls between ad and content as the playhead enters and leaves an ad
 * schedule: inside one the controller gets the SSAI ad layout over the schedule's length (no cue
 * markers), after it the default controller comes back at the content position, with its markers.
 */
@Emits(events = {"setMediaControllerConfig", "restoreDefaultMediaController"})
public final class MarkersManager extends AbstractComponent implements AdScheduleListener, ControlsStateListener {
    @NonNull
    public final Timeline2 timeline;
    @NonNull
    public final MediaControlsComponent controls;

    public MarkersManager(@NonNull BaseVideoView view, @NonNull Timeline2 timeline) {
        super(view.getEventEmitter(), MarkersManager.class);
        this.timeline = timeline;
        this.controls = new MediaControlsComponent(new SkipButtonKeyDispatcher((View) view, view.getEventEmitter()), view.getEventEmitter());
    }

    @Override
    public final void onScheduleReady(AdSchedule schedule) {
        if (schedule != null) {
            controls.configureMediaController(schedule.getTotalDuration(), 0L, true, true);
        }
    }

    @Override
    public final void onScheduleUpdated(AdSchedule schedule) {
        long position = schedule != null ? timeline.toContentPosition(schedule.getEnd()) : 0L;
        controls.configureMediaController(timeline.getContentDurationUs(), position, false, false);
    }

    @Override
    public final void setControlsState(@NonNull ControlsState controlsState) {
        controls.setControlsState(controlsState);
    }

    @Override
    public final void removeListeners() {
        super.removeListeners();
        controls.removeListeners();
    }
}
