package app.dispatch;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import response.AdsContext;
import app.vmap.VmapCallback;
import com.brightcove.ssai.ui.AdOverlayConfigListener;
import ads.timeline.AbstractTimeline;
import ads.timeline.DynamicTimeline;
import ads.timeline.StaticTimeline;
import ads.timeline.Timeline2;
import com.brightcove.ssai.tracking.TrackingConfigListener;

import java.util.HashSet;

/**
 * Maintains the ad pod schedule. Parses ID3 VMAPs and updates the timeline with the state of the stream.
 */
@Emits(events = {})
@ListensFor(events = {"videoDurationChanged", "stop"})
public final class TimelineComponent extends AbstractComponent {

    // Assigned exactly once in the constructor. Both the mapper and the pod adapter wrap this same
    // instance.
    @NonNull
    public final AbstractTimeline timelineSource;

    // Plain, unsynchronized HashSets; the broadcasters iterate them directly.
    @NonNull
    public final HashSet<AdOverlayConfigListener> overlayConfigListeners = new HashSet<>();

    @NonNull
    public final HashSet<TrackingConfigListener> trackingListeners = new HashSet<>();

    /**
     * @param videoView the Brightcove {@link BaseVideoView}.
     * @param video     the current {@link Video}.
     * @param callback  receives the ads context and the timeline once the view is ready.
     */
    public TimelineComponent(
            @NonNull final BaseVideoView videoView,
            @NonNull final Video video,
            @NonNull final VmapCallback callback) throws Exception {

        super(videoView.getEventEmitter(), TimelineComponent.class);

        // Duration changes use action 0 to set the bounds. The stop listener added at the end uses
        // action 1 to reset.
        addListener("videoDurationChanged", new TimelineEventListener(this, 0));

        final Timeline2.TimelineType timelineType = Timeline2.TimelineType.DYNAMIC;
        final AdsContext context = new AdsContext(null, video, timelineType);
        switch (timelineType) {
            case DYNAMIC:
                timelineSource = new DynamicTimeline(context);
                break;
            default:
                timelineSource = new StaticTimeline(context);
                break;
        }

        // The mapper and adapter are built after timelineSource is assigned, so both receive the
        // chosen timeline.
        final TimedAdPodMapper timedAdPodMapper = new TimedAdPodMapper(timelineSource);
        final AdPodListenerAdapter adPodListener = new AdPodListenerAdapter(timelineSource);
        final OverlayConfigBroadcaster overlayConfigListener = new OverlayConfigBroadcaster(this);
        final TrackingConfigBroadcaster trackingListener = new TrackingConfigBroadcaster(this);
        final TextInformationFrameListener vmapFrameListener =
                new VmapFrameListener(timedAdPodMapper, adPodListener, overlayConfigListener, trackingListener);

        // From here on, ID3 text frames from the display go to the VMAP listener.
        videoView.getVideoDisplay().setTextInformationFrameListener(vmapFrameListener);

        Pair<AdsContext, AbstractTimeline> pair = Pair.create(context, timelineSource);
        // The callback is posted to the view rather than run inside this constructor, so it gets
        // the context and timeline once construction has finished.
        videoView.post(new DeferredAction(0, callback, pair));

        addListener("stop", new TimelineEventListener(this, 1));
    }

    /**
     * Set the timeline bounds based on the properties of a duration change event.
     *
     * @param duration       stream duration, or -1 to derive the bounds from the other values
     * @param minimum        minimum position, used when duration is -1
     * @param windowDuration window duration, added to the minimum when duration is -1
     */
    public void updateTimeline(final long duration, final long minimum, final long windowDuration) {
        long maxPosMs;
        long minPosMs = minimum;
        final String description;
        // A known duration pins the bounds to 0..duration and ignores the minimum and window.
        if (duration != -1) {
            maxPosMs = duration;
            description = String.format("duration: maxPosition: %s duration: %s", duration, duration);
            minPosMs = 0;
        } else {
            // Live case: a minimum of 60000 and a window of 30000 give bounds 60000 to 90000.
            maxPosMs = minPosMs + windowDuration;
            description = String.format("minPosition + windowDuration: minPosition %s maxPosition %s windowDuration %s",
                    minPosMs, maxPosMs, windowDuration);
        }
        Log.d("h", String.format("updateTimeline - setting maxPosition to %s", description));
        timelineSource.update(minPosMs, maxPosMs);
    }
}
