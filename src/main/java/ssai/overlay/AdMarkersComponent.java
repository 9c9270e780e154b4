/*
 * Forwards ad-schedule, controls-state and overlay-config callbacks to a MarkersManager, and turns
 * timeline cue positions into a "setMarkers" event. The constructor builds an AdProgressComponent
 * on the same emitter and a MarkersManager on the ad state's timeline. Both config methods turn
 * their options into a ControlsState and pass it through setControlsState, so the markers manager
 * gets every visibility change. removeListeners tears down this component and both helpers
 * together.
 */
package ssai.overlay;

import androidx.annotation.NonNull;

import ads.AdSchedule;
import ads.AdScheduleListener;
import ads.timeline.AdSeekComponent;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.AdOverlayConfigListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Emits(events = {"setMarkers"})
public final class AdMarkersComponent extends AbstractComponent implements AdScheduleListener, ControlsStateListener, AdOverlayConfigListener {
    // Built here so its progress listeners register on the same emitter; it is unregistered
    // through removeListeners below.
    public final AdProgressComponent progressComponent;
    public final MarkersManager markers;

    public AdMarkersComponent(@NonNull BaseVideoView view, @NonNull AdSeekComponent adState) {
        super(view.getEventEmitter());
        this.progressComponent = new AdProgressComponent(view.getEventEmitter(), adState);
        this.markers = new MarkersManager(view, adState.timeline);
    }

    @Override
    public final void onScheduleReady(AdSchedule schedule) {
        markers.onScheduleReady(schedule);
    }

    @Override
    public final void onScheduleUpdated(AdSchedule schedule) {
        markers.onScheduleUpdated(schedule);
    }

    @Override
    public final void setControlsState(@NonNull ControlsState controlState) {
        markers.setControlsState(controlState);
    }

    // A session's fixed overlay: the label is the primary text, the countdown the secondary one;
    // a disabled overlay hides both.
    public final void setConfig(@NonNull OverlayConfig config) {
        ControlsState.Defaults state = new ControlsState.Defaults();
        // Example: overlayEnabled true and showLabel false hides the primary text but keeps the
        // secondary one shown.
        state.showPrimary = config.overlayEnabled && config.showLabel;
        state.showSecondary = config.overlayEnabled;
        setControlsState(new ControlsState(state));
    }

    // A live stream's overlay options: "ad n of m" is the primary text, the remaining ad or
    // break time the secondary one.
    @Override
    public final void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        ControlsState.Defaults state = new ControlsState.Defaults();
        state.showPrimary = config.isNumberOfRemainingAdsEnabled();
        // The secondary text shows if either duration option is enabled.
        state.showSecondary = config.isRemainingAdDurationEnabled() || config.isRemainingAdBreakDurationEnabled();
        setControlsState(new ControlsState(state));
    }

    // Each cue is narrowed with intValue, so values beyond the int range do not survive, and a
    // null element throws on unboxing. An empty list still emits an empty markerList.
    public final void sendMarkers(List<Long> timelineCues) {
        ArrayList markerList = new ArrayList();

        for (Long cuePos : timelineCues) {
            markerList.add(cuePos.intValue());
        }

        HashMap properties = new HashMap();
        properties.put("markerList", markerList);
        eventEmitter.emit("setMarkers", properties);
    }

    @Override
    public final void removeListeners() {
        // The component's own listeners are removed first, then those of the progress component
        // and the markers manager.
        super.removeListeners();
        progressComponent.removeListeners();
        markers.removeListeners();
    }
}
