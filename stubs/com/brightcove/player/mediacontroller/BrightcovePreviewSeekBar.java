// Stand-in for the Brightcove Player SDK (not served by any registry): the seek bar that, while dragged, shows the preview image of the dragged position in a ThumbnailView over the video.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

public class BrightcovePreviewSeekBar extends BrightcoveSeekBar implements PreviewThumbnailView {
    private final List<OnPreviewChangeListener> listeners = new ArrayList<>();
    private OnPreviewChangeListener onPreviewChangeListener;
    private PreviewLoader previewLoader;
    private ThumbnailView thumbnailView;
    private boolean previewEnabled = true;
    private boolean showingPreview;

    public BrightcovePreviewSeekBar(Context context) {
        super(context);
    }

    public BrightcovePreviewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcovePreviewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    @Override
    public void attachPreviewFrameLayout(BaseVideoView baseVideoView, BrightcoveControlBar brightcoveControlBar) {
        if (thumbnailView == null) {
            thumbnailView = new ThumbnailView(getContext());
            thumbnailView.setVisibility(View.GONE);
        }
        if (thumbnailView.getParent() != baseVideoView) {
            if (thumbnailView.getParent() instanceof ViewGroup) {
                ((ViewGroup) thumbnailView.getParent()).removeView(thumbnailView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    thumbnailView.getThumbnailWidth(), thumbnailView.getThumbnailHeight(),
                    Gravity.BOTTOM | Gravity.START);
            params.bottomMargin = brightcoveControlBar == null ? 0 : brightcoveControlBar.getHeight();
            baseVideoView.addView(thumbnailView, params);
        }
    }

    @Override
    public void reset() {
        hidePreview();
        if (thumbnailView != null && thumbnailView.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumbnailView.getParent()).removeView(thumbnailView);
        }
        previewLoader = null;
    }

    @Override
    public ThumbnailView getThumbnailView() {
        return thumbnailView;
    }

    @Override
    public void hidePreview() {
        showingPreview = false;
        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.GONE);
            thumbnailView.resetImageView();
        }
    }

    @Override
    public boolean isShowingPreview() {
        return showingPreview;
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
        if (!enabled) {
            hidePreview();
        }
    }

    @Override
    public void setOnPreviewChangeListener(OnPreviewChangeListener listener) {
        onPreviewChangeListener = listener;
    }

    @Override
    public void addOnPreviewChangeListener(OnPreviewChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeOnPreviewChangeListener(OnPreviewChangeListener listener) {
        listeners.remove(listener);
    }

    private List<OnPreviewChangeListener> allListeners() {
        List<OnPreviewChangeListener> all = new ArrayList<>(listeners);
        if (onPreviewChangeListener != null) {
            all.add(onPreviewChangeListener);
        }
        return all;
    }

    @Override
    void onDragStart(int progress) {
        onBrightcoveStartTrackingTouch(this);
    }

    @Override
    void onDragProgress(int progress, boolean fromUser) {
        onBrightcoveProgressChanged(this, progress, fromUser);
    }

    @Override
    void onDragStop(int progress) {
        onBrightcoveStopTrackingTouch(this);
    }

    // The three calls below drive the preview; the TV screens call them for D-pad seeking.
    public void onBrightcoveStartTrackingTouch(SeekBar seekBar) {
        if (!previewEnabled || thumbnailView == null) {
            return;
        }
        showingPreview = true;
        thumbnailView.setVisibility(View.VISIBLE);
        int progress = seekBar.getProgress();
        updatePreview(progress);
        for (OnPreviewChangeListener listener : allListeners()) {
            listener.onStartPreview(this, progress);
        }
    }

    public void onBrightcoveProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!showingPreview) {
            return;
        }
        updatePreview(progress);
        for (OnPreviewChangeListener listener : allListeners()) {
            listener.onPreview(this, progress, fromUser);
        }
    }

    public void onBrightcoveStopTrackingTouch(SeekBar seekBar) {
        if (!showingPreview) {
            return;
        }
        for (OnPreviewChangeListener listener : allListeners()) {
            listener.onStopPreview(this, seekBar.getProgress());
        }
    }

    // Loads the image for the position and centres the preview over the thumb.
    private void updatePreview(int progress) {
        if (previewLoader != null) {
            previewLoader.loadPreview(thumbnailView.getImageView(), progress);
        }
        int max = getMax();
        if (max > 0) {
            int track = getWidth() - getPaddingLeft() - getPaddingRight();
            float thumbX = getX() + getPaddingLeft() + track * (progress / (float) max);
            thumbnailView.setX(Math.max(0f, thumbX - thumbnailView.getThumbnailWidth() / 2f));
        }
    }
}
