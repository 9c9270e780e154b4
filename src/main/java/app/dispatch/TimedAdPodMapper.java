package app.dispatch;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.Player;
import com.brightcove.iab.ssai.TimingData;
import com.brightcove.iab.vmap.AdBreak;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.util.functional.Function2;

import ads.Ad;
import ads.AdPod;
import ads.AdSchedule;
import ads.timeline.AbstractTimeline;
import ads.timeline.Timeline2;

import java.util.ArrayDeque;

/**
 * Maps a {@link VMAP} to an {@link AdSchedule}, positioned relative to the given playhead position.
 */
public final class TimedAdPodMapper implements Function2<VMAP, Long, AdSchedule> {

    @NonNull
    public final Timeline2 source;

    public TimedAdPodMapper(@NonNull AbstractTimeline timelineSource) {
        this.source = timelineSource;
    }

    /**
     * @param input0 the VMAP document.
     * @param input1 the playhead position.
     * @return resulting {@link AdSchedule}
     * @throws Exception if an ad break cannot be mapped
     */
    @NonNull
    @Override
    public AdSchedule apply(@NonNull VMAP input0, @NonNull Long input1) throws Exception {
        // Returned unchanged for a negative playhead: start -1 and no pods.
        AdSchedule schedule = new AdSchedule(-1l, new ArrayDeque<AdPod>());
        long playheadPosition = input1;
        if (playheadPosition >= 0) {
            final Extensions extensions = input0.getExtensions();
            final Player player = extensions == null ? null : extensions.getPlayer();
            final TimingData timingData = player == null ? null : player.getTimingData();
            // The break start is moved back by the time already spent in the break.
            final long startPosition = resolveStartPosition(playheadPosition, timingData);
            schedule = AdSchedule.of(startPosition);
            long mappedDuration = 0;
            for (AdBreak adBreak : input0.getAdBreakList()) {
                // Pods are placed back to back from startPosition, each starting where the
                // previous mapped ones end. The content duration is read anew for each break.
                final AdPod adPod = (AdPod) new AdBreakMapper(source.getContentDurationUs())
                        .apply(adBreak, startPosition + mappedDuration);
                schedule.addBreak(adPod);
                // The running sum uses pod bounds, not the lengths of individual ads.
                mappedDuration += adPod.endTime - adPod.startTime;
            }
            // When the reported break is longer than the mapped pods, a filler pod covers the
            // rest. Example: a 60000 ms break with 45000 ms mapped, ending at 145000, adds a pod
            // from 145000 to 160000.
            if (timingData != null && timingData.getAdBreakDurationMs() > schedule.getTotalDuration()) {
                final long scheduledAdsDuration;
                final long adBreakStartTime;
                if (schedule.getBreaks().isEmpty()) {
                    adBreakStartTime = resolveStartPosition(playheadPosition, timingData);
                    scheduledAdsDuration = 0;
                } else {
                    adBreakStartTime = schedule.getEnd();
                    scheduledAdsDuration = schedule.getTotalDuration();
                }
                final long adBreakEndTime = adBreakStartTime + (timingData.getAdBreakDurationMs() - scheduledAdsDuration);
                final Ad emptyAdObject = new Ad(adBreakStartTime, adBreakEndTime);
                final ArrayDeque emptyAd = new ArrayDeque<>();
                emptyAd.add(emptyAdObject);
                final AdPod emptyAdBreak = new AdPod(adBreakStartTime, adBreakEndTime, emptyAd);
                schedule.addBreak(emptyAdBreak);
            }
        } else {
            Log.w("k", "The playhead position cannot be negative");
        }
        return schedule;
    }

    /**
     * @param streamPosition the position of the stream.
     * @param timingData     ad break timing, may be null
     * @return the start of a known ad schedule within 500 ms of the computed position, else that position.
     */
    public long resolveStartPosition(final long streamPosition, @Nullable TimingData timingData) {
        // Example: playhead 100000 and a 30000 ms break with 10000 ms remaining give 80000.
        final long timestamp = streamPosition - (timingData != null
                ? timingData.getAdBreakDurationMs() - timingData.getAdBreakRemainingMs()
                : 0L);

        // reuse the start of an existing schedule close to the computed position
        AdSchedule schedule = null;
        // Items are cast to AdSchedule, and the first one found within range wins. Computed
        // positions under 500 ms apart therefore resolve to the same existing start.
        for (Object item : source.getAdPods()) {
            final AdSchedule ads = (AdSchedule) item;
            // The comparison is strict, so a difference of exactly 500 does not match.
            if (Math.abs(ads.getStart() - timestamp) < 500L) {
                schedule = ads;
                break;
            }
        }
        if (schedule != null) {
            return schedule.getStart();
        }
        return timestamp;
    }
}
