/*
 * Extends Brightcove's ExoPlayer video view with app hooks: data-binding adapters that forward
 * completion, progress and video-change events, audio and subtitle track helpers, and control-bar
 * tweaks. setEventEmitter is where each emitter gets the completion listener and where the
 * captioning and track helpers are built the first time. showTrackSelection reads the track lists
 * and sends its request through playerOperations, which it casts to PlayerViewModel2.
 * positionOffset shifts the position reported to callers. PreviewChangeListener writes
 * thumbnailHeight.
 */
package com.ixronia.vod.ui.view.common.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.DefaultPreviewLoader;
import com.brightcove.player.mediacontroller.PreviewThumbnailView;
import com.brightcove.player.mediacontroller.ThumbnailComponent;
import com.brightcove.player.offline.R;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.ixronia.vod.data.model.CustomTrackModel;
import com.ixronia.vod.data.model.events.ViewVisibilityDetails;

import app.player.PlayerCallbacks;
import app.player.PlaylistUpdater;
import app.player.PlayerViewModel2;

import subtitles.AudioSubtitlesHelper;
import app.player.helper.TrackHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.errors.TvDetailsCallback;

public class VideoPlayerView extends BrightcoveExoPlayerVideoView {

    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final int SKIP_INTERVAL_MS = (int) TimeUnit.SECONDS.toMillis( 10 );
    public PlayerCallbacks playerOperations;
    public AudioSubtitlesHelper closedCaptioningHelper;
    /**
     * The audio/subtitle helper the track dialogs work on; made with the first emitter so it hears
     * every track event of this view.
     */
    public TrackHelper tracksController;
    public List<CustomTrackModel> audioTracks;
    public List<CustomTrackModel> subtitleTracks;
    /**
     * Subtracted from the player position in getVideoPosition.
     */
    public int positionOffset = 0;
    /**
     * -1 means not yet measured. PreviewChangeListener stores the first thumbnail height here.
     */
    public double thumbnailHeight = -1;

    public VideoPlayerView (Context context) {
        super( context );
    }

    public VideoPlayerView (Context context, AttributeSet attrs) {
        super( context, attrs );

    }

    public VideoPlayerView (Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );

    }

    /**
     * This runs on every setEventEmitter call, so each emitter gets its own completion listener.
     * Completion events that arrive while playerOperations is null are dropped.
     */
    private void setPlayerEventListener (EventEmitter eventEmitter) {
        eventEmitter.on( EventType.COMPLETED, event -> {
            if (playerOperations != null)
                playerOperations.onPlayerComplete();
        } );
    }

    /**
     * Handles the operationListener binding attribute. A null view is ignored.
     */
    @BindingAdapter ("operationListener")
    public static void setVideoEventListener (VideoPlayerView view, PlayerCallbacks listener) {
        if (view != null) view.setPlayerOperations( listener );
    }

    @BindingAdapter (value = { "position", "contentName" }, requireAll = false)
    public static void setVideoViewDetails (VideoPlayerView view, int position, String contentName) {
    }

    /**
     * Drives two-way binding: each PROGRESS event asks the binding to re-read position, and each
     * DID_SET_VIDEO event asks it to re-read contentName. If no emitter is set yet, nothing is
     * registered, and no later retry happens here.
     */
    @BindingAdapter (value = { "app:positionAttrChanged", "app:contentNameAttrChanged" }, requireAll = false)
    public static void setVideoPositionListener (VideoPlayerView videoPlayerView,
                                                 InverseBindingListener videoPositionInverseBindingListener,
                                                 InverseBindingListener contentName) {
        EventEmitter eventEmitter = videoPlayerView.getEventEmitter();
        if (eventEmitter == null) return;
        eventEmitter.on( EventType.PROGRESS, event -> {
            if (videoPositionInverseBindingListener != null) videoPositionInverseBindingListener.onChange();
        } );
        eventEmitter.on( EventType.DID_SET_VIDEO, event -> {
            if (contentName != null) contentName.onChange();
        } );
    }

    @NonNull
    public String getCurrentVideoName () {
        // Returns an empty string instead of null when no video is loaded.
        return getCurrentVideo() == null ? "" : getCurrentVideo().getName();
    }

    /**
     * Only the ExoPlayer display has a track selector. Any other display yields null.
     */
    public DefaultTrackSelector getTrackSelector () {
        VideoDisplayComponent videoDisplay = getVideoDisplay();
        if (videoDisplay instanceof ExoPlayerVideoDisplayComponent) {
            return ((ExoPlayerVideoDisplayComponent) videoDisplay).getTrackSelector();
        }
        return null;
    }

    public int getVideoPosition () {

        // The offset is subtracted and the result clamped at zero. For example, 3000 ms with an
        // offset of 5000 gives 0 rather than -2000.
        return Math.max( getCurrentPosition() - positionOffset, 0 );
    }

    public final void showTrackSelection () {
        // The dialog is requested only when there is a real choice: at least two audio tracks, or
        // at least one subtitle track. In that case playerOperations must be a non-null
        // PlayerViewModel2, or the cast or field access throws.
        if ((audioTracks != null && audioTracks.size() > 1) || (subtitleTracks != null && subtitleTracks.size() > 0)) {
            ViewVisibilityDetails details = new ViewVisibilityDetails( com.ixronia.vod.R.id.subtitlesAudio, true );
            ( (PlayerViewModel2) playerOperations ).visibilityEvent.setValue( details );
        }
    }

    @Override
    public void setEventEmitter (EventEmitter eventEmitter) {
        // The superclass stores the emitter first, so the listeners below attach to the new one.
        super.setEventEmitter( eventEmitter );
        setPlayerEventListener( eventEmitter );
        // The helper and its captioning controller are built only once. A later emitter keeps the
        // first controller, while the completion listener is added again on each call.
        if (closedCaptioningHelper == null) {
            BrightcoveClosedCaptioningController captioningController = new BrightcoveClosedCaptioningController( this,
                    getContext() );
            // The controller is also stored in the inherited field, so the view and the helper
            // share one instance.
            brightcoveClosedCaptioningController = captioningController;
            closedCaptioningHelper = new AudioSubtitlesHelper( this,
                    captioningController,
                    new TvDetailsCallback( this, 1 ),
                    new PlaylistUpdater( this ) );
        }
        if (tracksController == null) {
            tracksController = new TrackHelper( this, null );
        }
    }

    public void setPlayerOperations (PlayerCallbacks playerOperations) {
        this.playerOperations = playerOperations;
    }

    /**
     * If the control bar or the id is missing, the exception is caught and printed, so the call
     * does nothing.
     */
    public void setViewClickable (@IdRes int id, boolean clickable) {
        try {
            getBrightcoveMediaController().getBrightcoveControlBar().findViewById( id ).setClickable( clickable );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setViewVisibility (@IdRes int id, boolean isVisible) {
        try {
            View controlButton = getBrightcoveMediaController().getBrightcoveControlBar().findViewById(
                    id );
            controlButton.setVisibility( isVisible ? VISIBLE : GONE );

            //for full-screen/exit full-screen two views are being displayed. this updates the text view as well
            if (id == R.id.full_screen) {
                // The text label is looked up from the app's resources, while the button id comes
                // from the Brightcove R class.
                TextView viewById = getBrightcoveMediaController().getBrightcoveControlBar().findViewById(
                        com.ixronia.vod.R.id.sf_screen_text );
                if (viewById != null) viewById.setVisibility( isVisible ? VISIBLE : GONE );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Playback stops before the items are removed. Each remove(0) shrinks the list, so the loop
     * ends once it is empty.
     */
    public final void clearPlaylist () {
        stopPlayback();
        while (getList().size() > 0) {
            remove( 0 );
        }
    }

    public final void clearControlBarViews () {
        FrameLayout resource = null;
        try {
            // If the container is missing the method returns early, and a missing controller or
            // bar falls into the catch below. Either way nothing is removed.
            resource = getBrightcoveMediaController().getBrightcoveControlBar().findViewById( com.ixronia.vod.R.id.center_bottom );
            if (resource == null) return;
            resource.removeAllViews();
        } catch (NullPointerException ignored) {
            // the media controller or its control bar is not available
        }

    }

    /**
     * getEventEmitter must already be set, or the call below throws. Up to 100 preview images are
     * prefetched.
     */
    public final void setupThumbnailPreview () {
        ThumbnailComponent thumbnailComponent = new ThumbnailComponent( this );
        thumbnailComponent.setPreviewLoader( new DefaultPreviewLoader.Builder( getContext() ).setNumberOfImagesToPrefetch( 100 )
                .build() );
        thumbnailComponent.setupPreviewThumbnailController();
        // On every new video, a fresh listener anchored to the seek bar replaces the previous one
        // on the preview view.
        getEventEmitter().on( EventType.DID_SET_VIDEO, event -> {
            BrightcoveMediaController mediaController = getBrightcoveMediaController();
            SeekBar seekBar = mediaController.findViewById( R.id.seek_bar_progress );
            PreviewThumbnailView previewThumbnailView = mediaController.findViewById( R.id.seek_bar_preview );
            PreviewChangeListener listener = new PreviewChangeListener( this, seekBar, mediaController );
            previewThumbnailView.setOnPreviewChangeListener( listener );
        } );
    }

}
