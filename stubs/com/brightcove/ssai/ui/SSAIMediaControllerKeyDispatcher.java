// Stand-in for the Brightcove SSAI plugin (not served by any registry): routes remote-control keys to the ad overlay.
package com.brightcove.ssai.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;

/**
 * Keeps the overlay layout and the event bus that key presses on the overlay go to.
 */
class SSAIMediaControllerKeyDispatcher {
    private final View adOverlayLayout;
    private final EventEmitter eventEmitter;

    SSAIMediaControllerKeyDispatcher(@NonNull View adOverlayLayout, @NonNull EventEmitter eventEmitter) {
        this.adOverlayLayout = adOverlayLayout;
        this.eventEmitter = eventEmitter;
    }
}
