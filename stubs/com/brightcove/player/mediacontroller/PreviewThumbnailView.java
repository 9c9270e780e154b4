// Stand-in for the Brightcove Player SDK (not served by any registry): a seek bar that shows a preview image while it is dragged.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BaseVideoView;

public interface PreviewThumbnailView {
    void setPreviewLoader(PreviewLoader previewLoader);

    void attachPreviewFrameLayout(BaseVideoView baseVideoView, BrightcoveControlBar brightcoveControlBar);

    void reset();

    ThumbnailView getThumbnailView();

    void hidePreview();

    boolean isShowingPreview();

    void setPreviewEnabled(boolean enabled);

    void setOnPreviewChangeListener(OnPreviewChangeListener listener);

    void addOnPreviewChangeListener(OnPreviewChangeListener listener);

    void removeOnPreviewChangeListener(OnPreviewChangeListener listener);

    interface OnPreviewChangeListener {
        void onStartPreview(PreviewThumbnailView previewThumbnailView, int progress);

        void onPreview(PreviewThumbnailView previewThumbnailView, int progress, boolean fromUser);

        void onStopPreview(PreviewThumbnailView previewThumbnailView, int progress);
    }
}
