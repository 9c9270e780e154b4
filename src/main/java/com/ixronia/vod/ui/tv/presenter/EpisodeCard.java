/*
 * Builds a Leanback episode card by inflating the episode layout into a BaseCardView and keeping
 * its image, text, progress and watch-now child views in public fields. A presenter then fills it
 * through null-safe title and content setters, a progress setter and getters that hand out those
 * same views.
 */
package com.ixronia.vod.ui.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.ixronia.vod.R;

/**
 * represents LeanBack Episode card view
 */
public class EpisodeCard extends BaseCardView {

    public TextView titleView, watchNowView, durationView, contentView;
    public ProgressBar progressBar;
    public ImageView mainImageView, overlayImageView;

    public EpisodeCard(Context context) {
        super(context);

        // The layout has to be inflated before the findViewById lookups below, or every one of
        // them would return null.
        LayoutInflater.from(getContext()).inflate(R.layout.presenter_episode_card, this);

        // Making the card clickable and focusable lets Leanback D-pad navigation highlight and
        // select it.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        mainImageView = findViewById(R.id.main_image);
        overlayImageView = findViewById(R.id.overlay_image);
        titleView = findViewById(R.id.title);
        durationView = findViewById(R.id.duration);
        contentView = findViewById(R.id.content);
        progressBar = findViewById(R.id.progressBar);
        watchNowView = findViewById(R.id.watch_now_button);

        // Dropping font padding and using a 0.8 line-spacing multiplier packs the text tighter,
        // and the content view stops at five lines.
        titleView.setIncludeFontPadding(false);
        contentView.setIncludeFontPadding(false);
        contentView.setLineSpacing(0, 0.8f);
        contentView.setMaxLines(5);
    }

    /**
     * This card holds no background view, so the method always returns null.
     */
    public ImageView getBgImageView() {
        return null;
    }

    public TextView getDurationTextView() {
        return durationView;
    }

    public ImageView getOverlayImageView() {
        return overlayImageView;
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }

    public TextView getmTitle() {
        return this.titleView;
    }
    /**
     * A null argument is turned into an empty string, so the content view is cleared instead of
     * keeping its old text.
     */
    public void setContentText(String contentText) {
        if (contentText == null) {
            contentText = "";
        }
        contentView.setText(contentText);
    }
    public TextView getmContent() {
        return contentView;
    }
    public ImageView getmMainImageView() {
        return mainImageView;
    }

    /**
     * Turns the view's CharSequence into a plain String, dropping any spans it carries.
     */
    public String getContentText() {
        return String.valueOf(contentView.getText());
    }

    public void setTitleText(String titleText) {
        if (titleText == null) {
            titleText = "";
        }
        this.titleView.setText(titleText);
    }

    public ProgressBar getmProgressBar() {
        return progressBar;
    }

    public TextView getWatchNow() {
        return watchNowView;
    }
    /**
     * The value goes straight to ProgressBar, which clamps it to the bar's own min and max range.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
