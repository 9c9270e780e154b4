/*
 * Wraps the ExoPlayer-based video view so it holds a single video, reports a position corrected by
 * an offset, and connects the player's events to data binding and playback callbacks.
 * setEventEmitter keeps the emitter and logs the events it carries. The static binding adapters
 * register PROGRESS and DID_SET_VIDEO listeners on that emitter, so they depend on the emitter
 * existing first. The control-bar helpers reach into the media controller's bar by view id and
 * absorb failures instead of throwing.
 */
package com.ixronia.vod.ui.tv.working_custom_video_player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.player.PlayerCallbacks;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.offline.R;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import java.util.concurrent.TimeUnit;

public class CustomVideoPlayerView extends BrightcoveExoPlayerVideoView {
    /**
     * Subtracted from the player position in getVideoPosition and reset to 0 whenever a video is
     * added.
     */
    public int positionOffset;
    public static final int DEFAULT_VALUE = 0;
    public EventEmitter eventEmitter;
    public PlayerCallbacks playerOperations;

    private static final long TEN_SECONDS_IN_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Only this constructor empties the button container, hides the media controls and detaches
     * both kinds of controller; the attribute-based constructors leave the default controls in
     * place.
     */
    public CustomVideoPlayerView(Context context) {
        super(context);

        clearControlBarGroup();
        getEventEmitter().emit(EventType.HIDE_MEDIA_CONTROLS);
        setMediaController((android.widget.MediaController) null);
        setMediaController((BrightcoveMediaController) null);
    }

    public CustomVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers a catch-all listener each time it is called, so setting an emitter twice logs each
     * event twice.
     */
    @Override
    public void setEventEmitter(EventEmitter eventEmitter) {
        super.setEventEmitter(eventEmitter);

        this.eventEmitter = eventEmitter;

        // listen to all events
        eventEmitter.on(EventType.ANY, event -> {
            // Every event type is logged under the tag "Player" except buffered updates and
            // profiling samples.
            if (!event.getType().equals(EventType.BUFFERED_UPDATE) && !event.getType().equals(EventType.PROFILING_SAMPLE))
                Log.d("Player", event.getType());
        });
    }

    public void setPlayerOperations(PlayerCallbacks playerOperations) {
        this.playerOperations = playerOperations;
    }

    /**
     * Ignores the position argument: it stops playback, removes entries from index 0 until the
     * list is empty, resets the offset, and then appends the one video. Afterwards the playlist
     * always holds exactly that video.
     */
    @Override
    public final void add(int position, Video video) {
        stopPlayback();
        while (getList().size() > 0) {
            remove(0);
        }
        positionOffset = 0;
        add(video);
    }

    @Nullable
    public DefaultTrackSelector getTrackSelector() {
        VideoDisplayComponent videoDisplayComponent = getVideoDisplay();
        if (videoDisplayComponent instanceof ExoPlayerVideoDisplayComponent) {
            return ((ExoPlayerVideoDisplayComponent) videoDisplayComponent).getTrackSelector();
        }
        return null;
    }

    @NonNull
    public String getCurrentVideoName() {
        // Returns "" rather than null when no video is set.
        return getCurrentVideo() == null ? "" : getCurrentVideo().getName();
    }

    public int getVideoPosition() {
        // The position is clamped at zero. For example, a player position of 5000 ms with an
        // offset of 8000 ms gives 0, not -3000.
        return Math.max(getCurrentPosition() - positionOffset, 0);
    }

    /**
     * Removes every child of the control bar's button container. A missing controller or bar
     * raises a NullPointerException, which is caught and ignored.
     */
    public final void clearControlBarGroup() {
        try {
            FrameLayout frameLayout = getBrightcoveMediaController().getBrightcoveControlBar().findViewById(com.ixronia.vod.R.id.brightcove_mediacontroller_button_container);
            if (getBrightcoveMediaController() != null && getBrightcoveMediaController().getBrightcoveControlBar() != null &&
                    getBrightcoveMediaController().getBrightcoveControlBar().findViewById(com.ixronia.vod.R.id.brightcove_mediacontroller_button_container) != null) {
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
            }

        } catch (NullPointerException ignore) {
        }
    }


    /**
     * Drops the inherited display references; nothing here recreates them.
     */
    public final void clearDisplays() {
        videoDisplay = null;
        videoStillDisplay = null;
    }

    /**
     * Shows or hides the control-bar view with the given id, using GONE so hidden views take no
     * space. For the full-screen id it toggles the quality label too. Any exception, such as a
     * missing view, is printed and not rethrown.
     */
    public void setViewVisibility(@IdRes int id, boolean visible) {
        try {
            getBrightcoveMediaController().getBrightcoveControlBar().findViewById(id).setVisibility(visible ? VISIBLE : GONE);
            if (id == R.id.full_screen) {
                TextView tv_quality = (TextView) getBrightcoveMediaController().getBrightcoveControlBar().findViewById(com.ixronia.vod.R.id.tv_quality);
                if (tv_quality != null)
                    tv_quality.setVisibility(visible ? VISIBLE : GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(requireAll = false, value = {"position", "contentName"})
    public static void setVideoViewDetails(VideoPlayerView videoPlayerView, int position, String contentName) {
    }

    @BindingAdapter("operationListener")
    public static void setVideoEventListener(VideoPlayerView videoPlayerView, PlayerCallbacks playerCallbacks) {
        if (videoPlayerView != null) {
            videoPlayerView.setPlayerOperations(playerCallbacks);
        }
    }

    /**
     * If the emitter is null, this returns without registering anything. Otherwise PROGRESS events
     * notify the position listener and DID_SET_VIDEO events notify the content-name listener, and
     * each call adds further listeners.
     */
    @BindingAdapter(requireAll = false, value = {"app:positionAttrChanged", "app:contentNameAttrChanged"})
    public static void setVideoPositionListener(VideoPlayerView videoPlayerView, InverseBindingListener positionListener, InverseBindingListener contentNameChangeListener) {
        EventEmitter eventEmitter = videoPlayerView.getEventEmitter();
        if (eventEmitter == null)
            return;
        eventEmitter.on(EventType.PROGRESS, event -> {
            if (positionListener != null)
                positionListener.onChange();
        });

        eventEmitter.on(EventType.DID_SET_VIDEO, event -> {
            if (contentNameChangeListener != null)
                contentNameChangeListener.onChange();
        });

    }

    private void setPlayerEventListener(@NonNull EventEmitter eventEmitter) {
        eventEmitter.on(EventType.COMPLETED, event -> {
            if (playerOperations != null)
                playerOperations.onPlayerComplete();
        });
    }
}
