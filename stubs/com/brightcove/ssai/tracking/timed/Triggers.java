// Stand-in for the Brightcove SSAI plugin (not served by any registry): the timed tracking triggers and the beacon event they emit.
package com.brightcove.ssai.tracking.timed;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Triggers {
    private Triggers() {
    }

    /**
     * The triggers a timed tracker runs on each step. The stand-in has the completion trigger.
     */
    @NonNull
    public static List<TimedTrackingTrigger> create(@NonNull EventEmitter eventEmitter) {
        List<TimedTrackingTrigger> triggers = new ArrayList<>();
        triggers.add(CompletedTrigger.create(eventEmitter));
        return Collections.unmodifiableList(triggers);
    }

    /**
     * Emits "sendTrackingBeacon" for the ad with its tracking type ("vastTrackingType"), the ad
     * ("ssaiAd") and the triggered URLs ("trackingEvents").
     */
    public static void emitTrackingEvent(@NonNull EventEmitter eventEmitter, @NonNull List<?> trackingEvents,
                                         @NonNull Ad<?> ad, @NonNull TrackingType trackingType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("vastTrackingType", trackingType);
        properties.put("ssaiAd", ad);
        properties.put("trackingEvents", trackingEvents);
        eventEmitter.emit("sendTrackingBeacon", properties);
    }

    /**
     * True when value lies strictly between previous and current, for a forward step.
     */
    public static boolean isValueInBetween(long value, long previous, long current) {
        return previous < value && value < current;
    }
}
