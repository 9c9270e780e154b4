// Stand-in for the Brightcove SSAI plugin (not served by any registry): shows the skip button of a skippable ad.
package com.brightcove.ssai.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;

/**
 * The stand-in's ads carry no skip offset, so the skip button of the overlay is kept hidden.
 */
class SkipAdHandler {
    private final View skipButton;

    SkipAdHandler(@NonNull View adOverlayLayout, @NonNull EventEmitter eventEmitter) {
        this.skipButton = adOverlayLayout.findViewById(R.id.text_ad_skip);
    }

    void updateSkipButton(@NonNull Ad<?> ad, long playheadPosition) {
        if (skipButton != null) {
            skipButton.setVisibility(View.GONE);
        }
    }
}
