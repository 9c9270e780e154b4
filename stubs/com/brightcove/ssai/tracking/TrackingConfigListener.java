// Stand-in for the Brightcove SSAI plugin (not served by any registry): told when the tracking configuration changes.
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

public interface TrackingConfigListener {
    void onTrackingConfigChanged(@NonNull TrackingConfig trackingConfig);
}
