/*
 * Drives two text views inside the ad overlay layout: a countdown of the remaining ad break and a
 * learn-more link for the current ad's click-through. The owner feeds it countdown values, status
 * messages, and a new CreativeClicks whenever the ad changes. The overlay configuration decides
 * whether the countdown is visible at all.
 */
package com.brightcove.ssai.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Click;
import com.brightcove.ssai.ad.CreativeClicks;

import java.util.HashMap;
import java.util.Map;

class AdBreakCountdownAndLearnMoreHandler implements AdOverlayConfigListener {

    private static final String TAG = AdBreakCountdownAndLearnMoreHandler.class.getSimpleName();

    @NonNull
    private final EventEmitter mEventEmitter;

    private final TextView mLearnMore;
    private final TextView mTextAdBreakCountdown;

    public AdBreakCountdownAndLearnMoreHandler(@NonNull View parent, @NonNull EventEmitter eventEmitter) {
        Objects.requireNonNull(parent, "Parent View cannot be null");
        mEventEmitter = Objects.requireNonNull(eventEmitter,
                "EventEmitter should not be null");

        // Both views come from findViewById, so either is null if the layout lacks it. The
        // countdown methods check for null, while the learn-more methods use their view directly.
        mTextAdBreakCountdown = parent.findViewById(R.id.text_ad_countdown);
        mLearnMore = parent.findViewById(R.id.text_ad_learn_more);
    }

    /**
     * Hiding uses GONE so the view takes no layout space, and disabling it stops it from receiving
     * clicks.
     */
    public void enableLearnMoreComponent(boolean enable) {
        int visibility = enable ? View.VISIBLE : View.GONE;
        mLearnMore.setVisibility(visibility);
        mLearnMore.setEnabled(enable);
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        if (mTextAdBreakCountdown != null) {
            int visibility =
                    config.isRemainingAdBreakDurationEnabled() ? View.VISIBLE : View.GONE;
            mTextAdBreakCountdown.setVisibility(visibility);
        }
    }

    public void showStalledCountdownMessage() {
        if (mTextAdBreakCountdown != null) {
            mTextAdBreakCountdown.setText(R.string.ad_buffering_text);
        }
    }

    public void showVideoWillResumeNowMessage() {
        if (mTextAdBreakCountdown != null) {
            mTextAdBreakCountdown.setText(R.string.ad_info_now_text);
        }
    }

    /**
     * The plural resource chooses its form from the count and also formats the same number into
     * the text, so the wording can differ between 1 and other counts.
     */
    public void updateCountdownTimerMessage(int updatedSecondsToEnd) {
        if (mTextAdBreakCountdown != null) {
            String textToShow = mTextAdBreakCountdown.getContext().getResources()
                    .getQuantityString(R.plurals.ssai_message_ad_break_duration_countdown,
                            updatedSecondsToEnd,
                            updatedSecondsToEnd);
            mTextAdBreakCountdown.setText(textToShow);
        }
    }

    /**
     * Replaces any earlier click listener, so only the latest ad's click-through is live. On click
     * it first emits clickLinearCreative with the CreativeClicks stored under the creativeClicks
     * key, then opens the click-through URI with a view intent. Any exception, such as no activity
     * able to handle the intent, is logged with the URI and the click-through id instead of being
     * thrown.
     */
    public void updateLearnMoreLink(@NonNull final CreativeClicks creativeClicks) {
        mLearnMore.setOnClickListener(view -> {
            Click clickLinearTrackingEvent = creativeClicks.getClickThrough();
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("creativeClicks", creativeClicks);
                mEventEmitter.emit("clickLinearCreative", properties);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(clickLinearTrackingEvent.getURI().toString()));
                mLearnMore.getContext().startActivity(browserIntent);
            } catch (Exception exception) {
                String clickThroughId = clickLinearTrackingEvent.getId();
                String logMessage = "Could not start the browser on URL: "
                        + clickLinearTrackingEvent.getURI()
                        + ",for <ClickThrough> with identifier '"
                        + clickThroughId + "'.";
                Log.e(TAG, logMessage, exception);
            }
        });
    }
}
