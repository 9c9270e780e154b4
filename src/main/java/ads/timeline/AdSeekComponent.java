package ads.timeline;

import androidx.annotation.NonNull;

import ads.AdSchedule;
import ads.AdScheduleListener;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import playback.PlaybackStateListener;
import playhead.PlayheadCallback;
import playhead.PodQueues;
import timing.TickListener;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

@ListensFor(events = { "skipAd" })
@Emits(events = { "seekTo" })
public final class AdSeekComponent extends AbstractComponent  implements PlaybackStateListener, TickListener {

    public boolean seekPending = Boolean.FALSE;

    public final LinkedHashSet<AdScheduleListener> listeners = new LinkedHashSet<>();

    public final BaseVideoView videoView;
    public final Timeline2 timeline;
    public long lastPlayheadUs = 0;


    public boolean inAd;
    public AdSchedule currentAdPod;
    public AdSchedule pendingAdPod = null;

    public long contentPositionUs;
    public long adPositionUs;
    public long playheadUs;

    public long lastPosition;
    public final PlayheadListener playheadListener = new PlayheadListener(this);

    public AdSeekComponent(@NonNull BaseVideoView videoView, @NonNull Timeline2 timeline) {
        super(videoView.getEventEmitter(), AdSeekComponent.class);
        this.videoView = videoView;
        this.timeline = timeline;
        addListener("skipAd", new SkipAdListener());
    }

    @Override
    public final void onStart(long offsetTimeUs) {
        if (pendingAdPod != null) {
            long posMs = pendingAdPod.getStart();
            long originalPosMs = lastPlayheadUs;
            pendingAdPod = null;
            seekPending = true;
            lastPosition = posMs;
            emitSeekTo(posMs, originalPosMs);
        }
    }

    @Override
    public final void onStop(long offsetTimeUs) {

    }


    @Override
    public final void onSeek(long offsetTimeUs) {
        setInAd(false);
    }

    @Override
    public final void onPositionChanged(long offsetTimeUs, long streamTimeUs) {
        if (streamTimeUs > timeline.getDurationUs()) {
            return;
        }

        playheadUs = streamTimeUs;
        lastPosition = streamTimeUs;
        if (streamTimeUs > timeline.getDurationUs()) {
            lastPosition = timeline.getDurationUs() - 1;
        }

        boolean newInAd = timeline.isAdAt(lastPosition);
        setInAd(newInAd);

        long contentPositionUs;
        if (newInAd) {
            AdSchedule pod = timeline.getAdPodAt(lastPosition);
            contentPositionUs = pod != null ? pod.getTotalDuration() : 0;
        } else {
            contentPositionUs = timeline.getContentDurationUs();
        }
        long adPositionUs = timeline.getPositionInSegment(lastPosition);
        this.contentPositionUs = contentPositionUs;
        this.adPositionUs = adPositionUs;
    }

    public final class SkipAdListener implements EventListener {

        SkipAdListener() {
        }

        @Override
        public final void processEvent(Event event) {
            long originalSkipEndOffsetMs;
            if (event.getProperties().containsKey("seekPositionLong")) {
                originalSkipEndOffsetMs = event.getLongProperty("seekPositionLong");
            } else {
                originalSkipEndOffsetMs = (long)event.getIntegerProperty("seekPosition");
            }


            if (originalSkipEndOffsetMs != -1) {
                long resolvedSkipEndOffset = timeline.toContentPosition(originalSkipEndOffsetMs);
                emitSeekTo(originalSkipEndOffsetMs, resolvedSkipEndOffset);
            }
        }
    }

    public final void emitSeekTo(long positionMs, long originalPositionMs) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", (int) positionMs);
        properties.put("seekPositionLong", positionMs);
        properties.put("originalSeekPosition", (int) originalPositionMs);
        properties.put("originalSeekPositionLong", originalPositionMs);

        videoView.getEventEmitter().emit("seekTo", properties);

    }


    public final void setInAd(boolean inAd) {
        if (this.inAd != inAd) {

            this.inAd = inAd;
            if (this.inAd) {
                currentAdPod = timeline.getAdPodAt(lastPosition);

                for (AdScheduleListener listener : listeners) {
                    listener.onScheduleReady(currentAdPod);
                }
            } else {
                for (AdScheduleListener listener : listeners) {
                    listener.onScheduleUpdated(currentAdPod);
                }

                if (seekPending) {
                    emitSeekTo(timeline.toTimelinePosition(lastPlayheadUs), lastPlayheadUs);
                    seekPending = false;
                }

                currentAdPod = null;
            }
        }
    }

    public static final class PlayheadListener implements PlayheadCallback {

        private final AdSeekComponent component;

        public PlayheadListener(AdSeekComponent component) {
            this.component = component;
        }

        /**
         * Seeks to an ad pod that was passed over, or maps the stream time back onto the timeline.
         */
        @Override
        public final void onPlayhead(long streamTime) {
            AdSeekComponent component = this.component;
            component.lastPlayheadUs = streamTime;

            long lastPlayhead = component.lastPlayheadUs;
            boolean isBehind = false;
            AdSchedule pod;
            if (component.videoView.getPlaybackController().isAdsDisabled()) {
                pod = null;
            } else {
                long lastPosition = component.lastPosition == -1L ? 0L : component.lastPosition;
                long currentPos = component.timeline.toTimelinePosition(streamTime);
                isBehind = currentPos <= lastPosition;
                if (component.videoView.isPlaying() && !isBehind) {
                    pod = PodQueues.adPodsBetween(component.timeline, lastPosition, currentPos).poll();
                } else if (!component.videoView.isPlaying() && !isBehind && component.playheadUs <= currentPos) {
                    pod = PodQueues.adPodsBetween(component.timeline, lastPosition, currentPos).poll();
                } else if (!component.videoView.isPlaying() && isBehind && component.playheadUs <= currentPos) {
                    pod = PodQueues.adPodsBetween(component.timeline, component.playheadUs, currentPos).poll();
                } else {
                    pod = null;
                }
            }

            long posMs;
            long originalPosMs;
            if (component.videoView.isPlaying() && pod != null) {
                posMs = pod.getStart();
                originalPosMs = lastPlayhead;
                component.pendingAdPod = null;
                component.seekPending = true;
                component.lastPosition = posMs;
                component.emitSeekTo(posMs, originalPosMs);
            } else if (!component.videoView.isPlaying() || pod != null) {
                if (!component.videoView.isPlaying() && pod != null) {
                    component.pendingAdPod = pod;
                    component.seekPending = false;
                    component.emitSeekTo(component.lastPosition = component.timeline.toTimelinePosition(streamTime), streamTime);
                } else if (!component.videoView.isPlaying() && pod == null) {
                    component.seekPending = false;
                    component.emitSeekTo(component.lastPosition = component.timeline.toTimelinePosition(streamTime), streamTime);
                    if (component.pendingAdPod != null && streamTime < component.pendingAdPod.offset) {
                        component.pendingAdPod = null;
                    }
                }
            } else {
                component.seekPending = false;
                component.emitSeekTo(component.lastPosition = component.timeline.toTimelinePosition(streamTime), streamTime);
                if (component.pendingAdPod != null && streamTime < component.pendingAdPod.offset) {
                    component.pendingAdPod = null;
                }
            }

        }

        @Override
        public final void onReset() {
        }
    }
}
