// Stand-in for the Brightcove Player SDK (not served by any registry): video helpers (manifest time-to-live, delivery-type filter).
package com.brightcove.player.util;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.Map;

public final class VideoUtil {
    // The playback API signs manifest URLs for six hours.
    private static final long MANIFEST_TTL_MS = 6L * 60 * 60 * 1000;

    private VideoUtil() {
    }

    // A video without a manifestTimestamp property was not fetched from the catalog and never
    // expires.
    public static boolean isManifestTtlValid(Video video) {
        Object timestamp = video.getProperties().get("manifestTimestamp");
        if (!(timestamp instanceof Number)) {
            return true;
        }
        return System.currentTimeMillis() - ((Number) timestamp).longValue() < MANIFEST_TTL_MS;
    }

    public static void filterSourcesOnDeliveryType(Video video, DeliveryType deliveryType) {
        if (deliveryType == null) {
            return;
        }
        Map<DeliveryType, SourceCollection> collections = video.getSourceCollections();
        if (collections.containsKey(deliveryType)) {
            collections.keySet().retainAll(java.util.Collections.singleton(deliveryType));
        }
    }
}
