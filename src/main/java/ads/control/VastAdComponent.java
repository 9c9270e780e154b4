/*
 * Emits startAd and endAd for ads on a Timeline2 as positions move, plus startCompanion and
 * endCompanion when the ad has fallbacks. AdStartHandler and AdEndHandler share adActive and
 * lastAd. A start needs the flag clear and an ad from the start handler's findAd; an end needs the
 * flag set and an ad from the end handler's findAd. Ads are not filtered by isLinear. lastAd lets
 * stop end the remembered ad when the positions no longer locate one.
 */
package ads.control;

import androidx.annotation.Nullable;

import ads.Ad2;
import ads.AdSchedule;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import playback.PlaybackStateListener;
import ads.timeline.Timeline2;
import util.TimeRange;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = { "startAd", "endAd", "startCompanion", "endCompanion"})
@ListensFor(events = {})
public final class VastAdComponent extends AbstractAdComponent {

    public final Timeline2 timeline;

    public final AdStartHandler startHandler = new AdStartHandler();

    public final AdEndHandler endHandler = new AdEndHandler();

    public final AtomicBoolean adActive = new AtomicBoolean(false);

    // Written by the start handler's findAd whenever it finds an ad, including calls from
    // canStart. stop falls back to it and clears it after ending.
    public Ad2<?> lastAd;


    public VastAdComponent(final EventEmitter eventEmitter,
                           final Timeline2 timeline) {
        super(eventEmitter, VastAdComponent.class);
        this.timeline = timeline;
    }

    @Override
    public boolean isActive() {
        return this.adActive.get();
    }

    @Override
    public AdStopListener getStopHandler() {
        return this.endHandler;
    }

    public final class AdStartHandler implements PlaybackStateListener {

        @Override
        public void onPositionChanged(long playhead, long ceiling) {
            if (this.canStart(playhead, ceiling)) {
                this.startAd(playhead, ceiling);
            }
        }

        public boolean canStart(final long from, final long to) {
            // findAd runs here and again in startAd, so lastAd is written twice for each start.
            return !isActive() && this.findAd(from, to) != null;
        }

        /**
         * startAd is emitted before startCompanion. adActive is set only when an ad is found.
         */
        public void startAd(final long from, final long to) {
            Ad2<?> ad = findAd(from, to);
            if (ad != null) {
                HashMap<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("vastAd", ad.getSource());
                getEventEmitter().emit("startAd", eventProperties);

                if(ad.hasFallbacks()){
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("vastCompanion", ad.getFallbackAd());
                    properties.put("ssaiAd",ad);
                    getEventEmitter().emit("startCompanion",properties);
                }
                adActive.set(true);
            }
        }

        @Nullable
        public Ad2<?> findAd(final long from, final long to) {
            Ad2<?> pinnedLinear;
            final AdSchedule pinnedAdPodTo = timeline.getAdPodAt(to);

            pinnedLinear = pinnedAdPodTo != null ? pinnedAdPodTo.getAdAt(to) : null;
            if (pinnedLinear == null || !TimeRange.isWithin(pinnedLinear.getStartTime(), from, to)) {
                pinnedLinear = null;
            }

            final Ad2<?> currentAd = timeline.isAdAt(to)
                    ? (pinnedAdPodTo != null ? pinnedAdPodTo.getAdAt(to) : null)
                    : null;

            final Ad2<?> foundAd = Objects.firstNonNull(pinnedLinear, currentAd);
            if (foundAd != null) {
                lastAd = foundAd;
            }
            return foundAd;
        }
    }

    // Returned by getStopHandler, so external stops also reach stop.
    public final class AdEndHandler implements AdStopListener {

        @Override
        public void onPositionChanged(long playhead, long ceiling) {
            if (this.canEnd(playhead, ceiling)) {
                this.stop(playhead, ceiling);
            }
        }

        public boolean canEnd(final long from, final long to) {
            return isActive() && this.findAd(from, to) != null;
        }

        @Override
        public void stop(long playhead, long ceiling) {

            Ad2<?> endingAd = findAd(playhead, ceiling);
            if(endingAd == null){
                endingAd = lastAd;
            }

            if(endingAd != null) {
                if(endingAd.hasFallbacks()){
                    final HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("vastCompanion", endingAd.getFallbackAd());
                    eventProperties.put("ssaiAd", endingAd);
                    getEventEmitter().emit("endCompanion", eventProperties);
                }
                final HashMap<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("vastAd", endingAd.getSource());
                getEventEmitter().emit("endAd", eventProperties);
                adActive.set(false);
                lastAd = null;
            }
        }

        @Nullable
        public Ad2<?> findAd(final long from, final long to) {

            Ad2<?> linearEndAd = null;

            final AdSchedule pinnedAdPodFrom = timeline.getAdPodAt(from);
            if(pinnedAdPodFrom != null) {
                Ad2<?> ad = pinnedAdPodFrom.getAdAt(from);
                if(ad != null &&
                        (TimeRange.isWithin(ad.getEndTime(),from,to) || timeline.isAdAt(from) && !timeline.isAdAt(to))) {
                    linearEndAd = ad;
                }
            }

            Ad2<?> linearAd = null;

            final AdSchedule adPodFrom = timeline.getAdPodAt(from);
            final AdSchedule adPodTo = timeline.getAdPodAt(to);
            if (adPodFrom != null && adPodTo != null) {
                Ad2<?> adFrom = adPodFrom.getAdAt(from);
                Ad2<?> adTo = adPodTo.getAdAt(to);
                if (adFrom != null && adTo != null && adFrom.getStartTime() != adTo.getStartTime()) {
                    linearAd = adFrom;
                }
            }

            Ad2<?> seekAfterLinearAd = null;

            final AdSchedule currentAdPodFrom = timeline.getAdPodAt(from);
            final AdSchedule currentAdPodTo = timeline.getAdPodAt(to);
            if (currentAdPodFrom != null && currentAdPodTo != null) {
                Ad2<?> currentAdFrom = currentAdPodFrom.getAdAt(from);
                Ad2<?> currentAdTo = currentAdPodTo.getAdAt(to);
                // Compares to against the end of the ad found at to, not the ad found at from.
                if (currentAdFrom != null && currentAdTo != null && to >= currentAdTo.getEndTime()) {
                    seekAfterLinearAd = currentAdFrom;
                }
            }

            return Objects.firstNonNull(linearEndAd, linearAd, seekAfterLinearAd);
        }
    }
}
