// Stand-in for the Brightcove SSAI plugin (not served by any registry): the media controller's ad countdowns and its switch between ad and content mode.
package com.brightcove.ssai.ui;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the countdown texts the control bar would show and whether it is in ad mode; the ad
 * control bar itself is not rebuilt. A countdown disabled by the overlay config is kept empty.
 */
class ControlBarHandler extends AbstractComponent {
    private final SSAIMediaControllerKeyDispatcher keyDispatcher;
    private BaseVideoView baseVideoView;
    private AdOverlayConfig config = new AdOverlayConfig.Builder().build();
    private String adDurationCountdownMessage = "";
    private String adNumberCountdownMessage = "";
    private boolean adMode;
    private long duration;
    private long position;

    ControlBarHandler(@NonNull SSAIMediaControllerKeyDispatcher keyDispatcher, @NonNull EventEmitter eventEmitter) {
        super(eventEmitter, ControlBarHandler.class);
        this.keyDispatcher = keyDispatcher;
    }

    void updateAdDurationCountdown(@NonNull BaseVideoView baseVideoView) {
        this.baseVideoView = baseVideoView;
    }

    void updateAdDurationCountdownMessage(long remainingMs) {
        adDurationCountdownMessage = config.isRemainingAdDurationEnabled()
                ? String.valueOf(TimeUnit.MILLISECONDS.toSeconds(Math.max(0L, remainingMs)))
                : "";
    }

    void updateAdNumberCountdownMessage(int currentAdNumber, int totalAdNumber) {
        adNumberCountdownMessage = config.isNumberOfRemainingAdsEnabled()
                ? currentAdNumber + "/" + totalAdNumber
                : "";
    }

    void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        this.config = config;
    }

    /**
     * @param adMode      true when an ad pod starts, false when it ends
     * @param duration    the length the seek bar shows, in milliseconds
     * @param position    the seek bar position, in milliseconds
     * @param showControls whether the controller is to be shown at once
     */
    void onControlBarChange(boolean adMode, long duration, long position, boolean showControls) {
        this.adMode = adMode;
        this.duration = duration;
        this.position = position;
    }
}
