package tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Event;
import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;

import java.net.URI;
import java.util.List;

import ads.Ad2;
import ads.AdSchedule;
import ads.timeline.Timeline2;
import beacon.BeaconSender;
import playback.PlaybackStateListener;
import t.Tracker;

/**
 * The ad tracking of an SSAI session. On each playhead move it finds the ad under the playhead
 * and tells every tracker; the tracking events they report come back through TrackingComponent
 * and their URLs go out through the BeaconSender. A live stream's tracking config may leave the
 * timed tracking to the server, and then no beacon is sent.
 */
public class AdTracker implements PlaybackStateListener, TrackingConfigListener {
    @NonNull
    public final Timeline2 timeline;
    @NonNull
    public final BeaconSender beaconSender;
    @NonNull
    public final List<AdEventTracker> trackers;
    /** Whether the player sends the beacons; until a config says otherwise it does. */
    public boolean sendBeacons = true;

    public AdTracker(@NonNull Timeline2 timeline, @NonNull BeaconSender beaconSender, @NonNull List<AdEventTracker> trackers) {
        this.timeline = timeline;
        this.beaconSender = beaconSender;
        this.trackers = trackers;
    }

    @Override
    public void onPositionChanged(long from, long to) {
        AdSchedule pod = timeline.getAdPodAt(to);
        Ad2<?> ad = pod != null ? pod.getAdAt(to) : null;
        for (AdEventTracker tracker : trackers) {
            tracker.onPositionChanged(ad, from, to);
        }
    }

    @Override
    public void onTrackingConfigChanged(@NonNull TrackingConfig trackingConfig) {
        sendBeacons = trackingConfig.isTimedTrackingEventsEnabled();
    }

    /**
     * Sends the URLs of a reported tracking event (see TrackingReporter).
     */
    public void send(@NonNull Event event) {
        if (!sendBeacons) {
            return;
        }
        List<?> urls = (List<?>) event.properties.get("trackers");
        if (urls == null) {
            return;
        }
        for (Object url : urls) {
            URI uri = url instanceof Tracker ? ((Tracker<?>) url).uri : null;
            if (uri != null) {
                beaconSender.send(uri);
            }
        }
    }

    public void release() {
        for (AdEventTracker tracker : trackers) {
            tracker.release();
        }
    }
}
