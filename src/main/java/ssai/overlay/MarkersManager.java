package ssai.overlay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;

import ads.Ad2;
import ads.AdSchedule;
import ads.AdScheduleListener;
import ads.timeline.Timeline2;

/**
 * Switches the media controls between ad and content as the playhead enters and leaves an ad
 * schedule: inside one the controller gets the SSAI ad layout over the schedule's length (no cue
 * markers), after it the default controller comes back at the content position, with its markers.
 * While a schedule plays, its ad layout's skip button follows each ad's skip offset.
 */
@Emits(events = {"setMediaControllerConfig", "restoreDefaultMediaController"})
@ListensFor(events = {"adProgress"})
public final class MarkersManager extends AbstractComponent implements AdScheduleListener, ControlsStateListener {
    @NonNull
    public final Timeline2 timeline;
    @NonNull
    public final MediaControlsComponent controls;
    @NonNull
    public final BaseVideoView view;
    @Nullable
    public SkipButtonController skipButton;

    public MarkersManager(@NonNull BaseVideoView view, @NonNull Timeline2 timeline) {
        super(view.getEventEmitter(), MarkersManager.class);
        this.timeline = timeline;
        this.view = view;
        this.controls = new MediaControlsComponent(new SkipButtonKeyDispatcher((View) view, view.getEventEmitter()), view.getEventEmitter());
        addListener("adProgress", this::onAdProgress);
    }

    private void onAdProgress(Event event) {
        long position = event.properties.containsKey("playheadPositionLong")
                ? event.getLongProperty("playheadPositionLong") : event.getIntegerProperty("playheadPosition");
        AdSchedule schedule = timeline.getAdPodAt(position);
        Ad2<?> ad = schedule == null ? null : schedule.getAdAt(position);
        if (skipButton != null && ad != null) {
            skipButton.updateSkipButton(ad, position);
        }
    }

    @Override
    public final void onScheduleReady(AdSchedule schedule) {
        if (schedule != null) {
            controls.configureMediaController(schedule.getTotalDuration(), 0L, true, true);
            // The ad controller that the config put in the view holds the skip button.
            skipButton = new SkipButtonController(view, getEventEmitter());
        }
    }

    @Override
    public final void onScheduleUpdated(AdSchedule schedule) {
        long position = schedule != null ? timeline.toContentPosition(schedule.getEnd()) : 0L;
        skipButton = null;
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
