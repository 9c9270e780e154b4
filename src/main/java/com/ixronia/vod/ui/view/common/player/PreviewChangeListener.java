/*
 * Sizes and places the seek-bar preview thumbnail while the user scrubs, so that it sits just
 * above an anchor view. VideoPlayerView.setupThumbnailPreview passes the seek bar as that anchor.
 * The start and move callbacks apply the same layout, choosing one branch for television devices
 * and another for all other devices. The stop callback only hides the preview. The one piece of
 * shared state it writes is the player view's thumbnailHeight, which keeps the thumbnail's first
 * measured height.
 */
package com.ixronia.vod.ui.view.common.player;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.PreviewThumbnailView;
import com.brightcove.player.mediacontroller.ThumbnailView;

import bindingadapters.AppUtils;

/**
 * Brightcove calls this listener with the preview view itself. The fields only supply the
 * reference positions that the thumbnail is laid out against.
 */
public final class PreviewChangeListener implements PreviewThumbnailView.OnPreviewChangeListener {

    public final VideoPlayerView playerView;
    /**
     * The thumbnail's Y is computed from this view's Y. When it is null, move events are ignored,
     * but a start event still reads it.
     */
    public final View anchorView;
    public final BrightcoveMediaController mediaController;

    public PreviewChangeListener ( VideoPlayerView view, View seekBar, BrightcoveMediaController mediaController ) {
        this.playerView = view;
        this.anchorView = seekBar;
        this.mediaController = mediaController;
    }

    @Override
    public final void onStartPreview ( @NonNull PreviewThumbnailView v, int progress ) {
        ThumbnailView thumbnailView = v.getThumbnailView();

        View view = this.anchorView;
        if (!AppUtils.isTelevision()) {
            thumbnailView.getImageView().setScaleType( ImageView.ScaleType.FIT_XY );
            // thumbnailHeight stays -1 until the first non-television preview. At that point it
            // records the height from before the 550 by 350 pixel resize, and later previews leave
            // it unchanged.
            if ( playerView.thumbnailHeight == -1) playerView.thumbnailHeight = thumbnailView.getHeight();
            thumbnailView.getLayoutParams().width = 550;
            thumbnailView.getLayoutParams().height = 350;
            // The Y value lifts the thumbnail by its own current height, so its bottom edge meets
            // the anchor's top. For example, an anchor at 900 with a height of 350 gives 550.
            thumbnailView.setY( view.getY() - thumbnailView.getHeight() );
        } else {
            //SetThumbnail Properties
            thumbnailView.getImageView().setScaleType( ImageView.ScaleType.FIT_XY );
            thumbnailView.getImageView().setMinimumHeight( 144 );
            thumbnailView.getImageView().setMinimumWidth( 256 );
            // On television the position also adds the control bar's Y plus 15 pixels. For
            // example, anchor 40, height 144 and bar 600 give 40 - 144 + 600 + 15 = 511.
            float pos = view.getY() - thumbnailView.getHeight();
            thumbnailView.setY( pos + mediaController.getBrightcoveControlBar().getY() + (15.0F) );
        }
    }

    @Override
    public final void onPreview ( @NonNull PreviewThumbnailView v, int progress, boolean fromUser ) {
        View view = this.anchorView;
        // With no anchor there is nothing to measure against, so the move is ignored.
        if (view != null) {
            ThumbnailView thumbnailView = v.getThumbnailView();

            if (!AppUtils.isTelevision()) {
                thumbnailView.getImageView().setScaleType( ImageView.ScaleType.FIT_XY );
                thumbnailView.getLayoutParams().width = 550;
                thumbnailView.getLayoutParams().height = 350;
                thumbnailView.setY( view.getY() - thumbnailView.getHeight() );
            } else {
                thumbnailView.getImageView().setScaleType( ImageView.ScaleType.FIT_XY );
                thumbnailView.getImageView().setMinimumHeight( 144 );
                thumbnailView.getImageView().setMinimumWidth( 256 );
                float pos = view.getY() - thumbnailView.getHeight();
                thumbnailView.setY( pos + mediaController.getBrightcoveControlBar().getY() + (15.0F) );
            }
        }

    }

    @Override
    public final void onStopPreview ( @NonNull PreviewThumbnailView v, int progress ) {
        // No layout is reset here; the next start event sets it again.
        v.hidePreview();
    }

}
