// Stand-in for the Brightcove SSAI plugin (not served by any registry): told when the ad overlay configuration changes.
package com.brightcove.ssai.ui;

import androidx.annotation.NonNull;

public interface AdOverlayConfigListener {
    void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config);
}
