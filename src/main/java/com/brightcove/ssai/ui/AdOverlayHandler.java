/*
 * Shows the ad overlay on top of the video view while an ad pod plays and keeps its parts in step
 * with the playhead. The pod start and end callbacks add and remove the inflated overlay and
 * switch the control bar between ad mode and content mode. Once adDataReady arrives, each
 * adProgress event looks up the pod at the playhead and refreshes the break countdown, the current
 * ad's remaining time and number, the learn-more link and the skip button. Stall detection and the
 * last ad seen are kept as state across progress events.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.timeline.Timeline;

import java.util.concurrent.TimeUnit;

@Emits(events = { "clickLinearCreative", "skipAd" })
@ListensFor(events = { "adProgress", "adDataReady", "controlBarCreated" })
public class AdOverlayHandler extends AbstractComponent implements AdPodListener, AdOverlayConfigListener {
    // Number of repeated progress updates with unchanged elapsed time after which the countdown
    // switches to the buffering message.
    private static final int STALL_LIMIT = 4;
    private final AdBreakCountdownAndLearnMoreHandler mAdBreakCountdownAndLearnMoreHandler;
    private final BaseVideoView mBaseVideoView;
    private final ControlBarHandler mControlBarHandler;
    private final boolean isTvMode;
    private final SkipAdHandler mSkipAdHandler;
    private final Timeline mTimeline;
    private final View mAdOverlayLayout;
    private int mStallCounter;
    private long mSavedPlayheadPosition;
    private Ad<?> mSavedAd;

    public AdOverlayHandler(@NonNull BaseVideoView baseVideoView, @NonNull Timeline timeline) {
        super(baseVideoView.getEventEmitter(), AdOverlayHandler.class);
        mBaseVideoView = baseVideoView;
        mTimeline = timeline;

        // Edit mode is checked first, so in edit mode the TV check is skipped and TV mode is off.
        // In TV mode the learn-more link is hidden here and is never updated later.
        isTvMode = !baseVideoView.isInEditMode() && BrightcoveMediaController.checkTvMode(baseVideoView
                .getContext());
        // Inflated without a parent so it can be attached to and detached from the video view as
        // pods start and end.
        mAdOverlayLayout = LayoutInflater.from(baseVideoView.getContext()).inflate(R.layout.ssai_ad_overlay, null);

        EventEmitter emitter = getEventEmitter();

        mAdBreakCountdownAndLearnMoreHandler = new AdBreakCountdownAndLearnMoreHandler(mAdOverlayLayout, emitter);
        mSkipAdHandler = new SkipAdHandler(mAdOverlayLayout, emitter);
        mControlBarHandler =
                new ControlBarHandler(new SSAIMediaControllerKeyDispatcher(mAdOverlayLayout, emitter),
                        emitter);

        if (isTvMode) {
            mAdBreakCountdownAndLearnMoreHandler.enableLearnMoreComponent(false);
        }
        // Progress handling is wired only after ad data is ready, so no adProgress event reaches
        // the overlay before then.
        addListener("adDataReady", event -> onAdDataReady(this, event));
        addListener("controlBarCreated", event -> mControlBarHandler.updateAdDurationCountdown(baseVideoView));
    }

    public static void onAdDataReady(AdOverlayHandler adOverlayHandler, Event event) {
        adOverlayHandler.addAdProgressListener(event);
    }

    private void addAdOverlayView() {
        this.mBaseVideoView.addView(this.mAdOverlayLayout);
    }

    public static Timeline getTimeline(AdOverlayHandler adOverlayHandler) {
        return adOverlayHandler.mTimeline;
    }

    public static void updateOverlayAt(AdOverlayHandler adOverlayHandler, AdPod adPod, long playheadPosition) {
        adOverlayHandler.updateOverlay(adPod, playheadPosition);
    }

    private void addAdProgressListener(Event event) {
        addListener("adProgress", new AdProgressEventListener());
    }

    private void removeAdOverlayView() {
        this.mBaseVideoView.removeView(this.mAdOverlayLayout);
    }

    // True only when a media controller exists, accessibility is enabled, and the controller is
    // currently showing; if any of these is missing the result is false.
    private boolean shouldDisplayAdControllerUponCreation() {
        AccessibilityManager accessibilityManager = 
            (AccessibilityManager) this.mBaseVideoView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        BrightcoveMediaController brightcoveMediaController = this.mBaseVideoView.getBrightcoveMediaController();
        return (brightcoveMediaController == null || accessibilityManager == null || 
            !accessibilityManager.isEnabled()) ? false : brightcoveMediaController.isShowing();
    }

    // Seconds are truncated. A 30000 ms break at 20500 ms elapsed shows 9; at 29500 ms it gives 0,
    // which shows the resume-now message. The stall counter grows each time the elapsed time
    // repeats the saved value and resets on any change. With elapsed time stuck at 5000, the
    // fourth repeat after it was saved reaches STALL_LIMIT, and the buffering message then takes
    // precedence over the countdown.
    private void updateAdBreakDurationCountdownTimer(long adBreakDurationMs, long adBreakTimeElapsedMs) {
        int secondsRemaining = (int) TimeUnit.MILLISECONDS.toSeconds(adBreakDurationMs - adBreakTimeElapsedMs);
        if (adBreakTimeElapsedMs == this.mSavedPlayheadPosition) {
            this.mStallCounter++;
        } else {
            this.mStallCounter = 0;
            this.mSavedPlayheadPosition = adBreakTimeElapsedMs;
        }
        if (this.mStallCounter >= STALL_LIMIT) {
            this.mAdBreakCountdownAndLearnMoreHandler.showStalledCountdownMessage();
        } else if (secondsRemaining > 0) {
            this.mAdBreakCountdownAndLearnMoreHandler.updateCountdownTimerMessage(secondsRemaining);
        } else {
            this.mAdBreakCountdownAndLearnMoreHandler.showVideoWillResumeNowMessage();
        }
    }

    // The caller passes the absolute playhead, so the result is the time left in this ad; for
    // example, an ad ending at 65000 with the playhead at 60000 gives 5000 ms.
    private void updateAdDurationCountdownTimer(Ad<?> ad, long adBreakTimeElapsedMs) {
        this.mControlBarHandler.updateAdDurationCountdownMessage(ad.getAbsoluteEndPosition() - adBreakTimeElapsedMs);
    }

    // Numbers the ads across every break in the pod by identity, starting at 1. With breaks of 2
    // and 3 ads, the second ad of the second break gives 4 of 5. If the ad is not found, the
    // current number stays 0.
    private void updateAdNumberCountdown(AdPod adPod, Ad<?> ad) {
        int currentAdNumber = 0;
        int totalAdNumber = 0;
        for (AdBreak adBreak : adPod.getAdBreakList()) {
            for (Ad<?> adInBreak : adBreak.getAds()) {
                totalAdNumber++;
                if (adInBreak == ad) {
                    currentAdNumber = totalAdNumber;
                }
            }
        }
        this.mControlBarHandler.updateAdNumberCountdownMessage(currentAdNumber, totalAdNumber);
    }

    // Runs only when the ad object changes, so the click listener is not rebuilt on every progress
    // event. An ad without CreativeClicks hides the link.
    private void updateLearnMoreLink(@NonNull Ad<?> ad) {
        if (ad != this.mSavedAd) {
            this.mSavedAd = ad;
            CreativeClicks creativeClicks = ad.getCreativeClicks();
            if (creativeClicks != null) {
                this.mAdBreakCountdownAndLearnMoreHandler.updateLearnMoreLink(creativeClicks);
            }
            this.mAdBreakCountdownAndLearnMoreHandler.enableLearnMoreComponent(creativeClicks != null);
        }
    }

    // Elapsed break time is the playhead minus the pod's absolute start. Per-ad updates run only
    // when a linear ad is found at the playhead; otherwise only the break countdown changes.
    private void updateOverlay(@NonNull AdPod adPod, long playheadPosition) {
        updateAdBreakDurationCountdownTimer(adPod.getDuration(),
                (playheadPosition - adPod.getAbsoluteStartPosition()));
        Ad<?> ad = adPod.getAdAt(playheadPosition);
        if (ad != null && ad.isLinear()) {
            updateAdDurationCountdownTimer(ad, playheadPosition);
            updateAdNumberCountdown(adPod, ad);
            if (!this.isTvMode) {
                updateLearnMoreLink(ad);
            }
            this.mSkipAdHandler.updateSkipButton(ad, playheadPosition);
        }
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        this.mAdBreakCountdownAndLearnMoreHandler.onAdOverlayConfigChanged(config);
        this.mControlBarHandler.onAdOverlayConfigChanged(config);
    }

    @Override
    public void onAdPodEnded(AdPod previousAdPod) {
        // Returns the control bar to content mode using the content length and the finished pod's
        // relative start, so previousAdPod must not be null.
        this.mControlBarHandler.onControlBarChange(false,
                mTimeline.getContentLength(),
                previousAdPod.getRelativeStartPosition(),
                shouldDisplayAdControllerUponCreation());
        removeAdOverlayView();
    }

    @Override
    public void onAdPodStarted(AdPod startedAdPod) {
        // The overlay is attached before the null check. The initial update at the pod's start
        // fills the overlay before the first progress event arrives.
        addAdOverlayView();
        if (startedAdPod != null) {
            this.mControlBarHandler.onControlBarChange(true, startedAdPod.getDuration(),
                    0L, shouldDisplayAdControllerUponCreation());
            updateOverlay(startedAdPod, startedAdPod.getAbsoluteStartPosition());
        }
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        this.mControlBarHandler.removeListeners();
        // Clearing the saved ad makes the next updateLearnMoreLink call rebind the link, even for
        // the same ad.
        this.mBaseVideoView.removeView(this.mAdOverlayLayout);
        this.mSavedAd = null;
    }

    public class AdProgressEventListener implements EventListener {
        private AdProgressEventListener() {
        }

        @Override
        public void processEvent(Event roughlyCorrectPlayheadPositionMs) {
            long playheadPosition;

            if (roughlyCorrectPlayheadPositionMs.properties.containsKey("playheadPositionLong")) {
                playheadPosition = roughlyCorrectPlayheadPositionMs.getLongProperty("playheadPositionLong");
            } else {
                playheadPosition = roughlyCorrectPlayheadPositionMs.getIntegerProperty("playheadPosition");
            }

            AdPod adPod = getTimeline(AdOverlayHandler.this).getAdPodAt(playheadPosition);
            if (adPod != null) {
                updateOverlayAt(AdOverlayHandler.this, adPod, playheadPosition);
            }
        }
    }
}
