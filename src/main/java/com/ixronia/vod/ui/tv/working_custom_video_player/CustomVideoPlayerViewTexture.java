/*
 * A Brightcove ExoPlayer texture video view that strips its stock controls and offers data-binding
 * adapters for a VideoPlayerView. The one-argument constructor empties the custom control group,
 * emits "hideMediaControls" and detaches both kinds of media controller, while the other
 * constructors only pass through to the superclass. Static binding adapters set a PlayerCallbacks
 * object on the bound view and fire inverse-binding listeners on its emitter's "progress" and
 * "didSetVideo" events. setEventEmitter keeps the emitter in a public field as well as handing it
 * to the superclass. Helpers report the video name, a clamped position and the ExoPlayer track
 * selector, and toggle control bar views.
 */
package com.ixronia.vod.ui.tv.working_custom_video_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView;
import com.brightcove.ssai.R;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import java.util.concurrent.TimeUnit;

import app.player.PlayerCallbacks;

public class CustomVideoPlayerViewTexture extends BrightcoveExoPlayerTextureVideoView {

	@SuppressWarnings("unused")
	public static final int defaultState = 0;
	@SuppressWarnings("unused")
    private static final long seekControlJump = TimeUnit.SECONDS.toMillis(10);
	public EventEmitter eventEmitter;
	@SuppressWarnings("unused")
	public PlayerCallbacks playerOperations;

	public CustomVideoPlayerViewTexture(Context context) {
		super(context);
		// A null controller or control bar at either getter throws NullPointerException, which is
		// caught so construction goes on without clearing the group.
		try {
			View zoomControlGroup =
					getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.custom_group);
			if (zoomControlGroup != null) {
				((FrameLayout) zoomControlGroup).removeAllViews();
			}
		} catch (NullPointerException e) {
			// no media controller or control bar to clean up
		}

		getEventEmitter().emit("hideMediaControls");
		// The casts on null pick between the two setter overloads, so the framework controller and
		// the Brightcove controller are both cleared.
		setMediaController((MediaController) null);
		setMediaController((BrightcoveMediaController) null);
	}

	@SuppressWarnings("unused")
	private void setPlayerEventListener(EventEmitter eventEmitter) {
		eventEmitter.on("*", event -> {
		});
	}

	@BindingAdapter(value = {"position", "contentName"}, requireAll = false)
	public static void setVideoViewDetails(VideoPlayerView playerView,
										   int position, String contentName) {
	}

	@BindingAdapter("operationListener")
	public static void setVideoEventListener(VideoPlayerView playerView,
											 PlayerCallbacks playerOperations) {
		if (playerView == null) {
			return;
		}
		playerView.setPlayerOperations(playerOperations);
	}

	@BindingAdapter(value = {"app:positionAttrChanged", "app:contentNameAttrChanged"}, requireAll = false)
	public static void setVideoPositionListener(VideoPlayerView playerView,
												InverseBindingListener videoPositionAttrChanged,
												InverseBindingListener videoNameAttrChanged) {
		// playerView must be non-null here, since its emitter is read directly; with no emitter
		// yet, no listener is subscribed.
		EventEmitter eventEmitter = playerView.getEventEmitter();
		if (eventEmitter == null) {
			return;
		}
		// With requireAll false either listener may be null, and only the non-null ones are
		// subscribed to their event.
		if (videoPositionAttrChanged != null) {
			eventEmitter.on("progress", event -> videoPositionAttrChanged.onChange());
		}
		if (videoNameAttrChanged != null) {
			eventEmitter.on("didSetVideo", event -> videoNameAttrChanged.onChange());
		}
	}

	@NonNull
	@SuppressWarnings("unused")
	public String getCurrentVideoName() {
		// An empty string stands in when no video is set, keeping the @NonNull contract.
		return getCurrentVideo() == null ? "" : getCurrentVideo().getName();
	}

	@Nullable
	public DefaultTrackSelector getTrackSelector() {
		VideoDisplayComponent videoDisplay = getVideoDisplay();
		// Only the ExoPlayer display component exposes a track selector; any other display type
		// yields null.
		if (videoDisplay instanceof ExoPlayerVideoDisplayComponent) {
			return ((ExoPlayerVideoDisplayComponent) videoDisplay).getTrackSelector();
		}
		return null;
	}

	public int getVideoPosition() {
		// Negative positions are clamped, so -1 is reported as 0.
		return Math.max(getCurrentPosition(), 0);
	}

	@Override
	public void setEventEmitter(EventEmitter eventEmitter) {
		super.setEventEmitter(eventEmitter);
		// The field keeps the same emitter the superclass received, so other code can reach it
		// without the getter.
		this.eventEmitter = eventEmitter;
		eventEmitter.on("*", event -> {
		});
	}

	public void setPlayerOperations(PlayerCallbacks playerOperations) {
		this.playerOperations = playerOperations;
	}

	public void setViewVisibility(@IdRes int viewId, boolean visible) {
		try {
			// A missing controller, control bar or view throws here; the catch only prints the
			// trace, so the call then changes nothing.
			View view = getBrightcoveMediaController().getBrightcoveControlBar().findViewById(viewId);
			int id = R.id.full_screen;
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
			// Only for the full-screen button is the matching text label toggled too; other ids
			// change just the one view.
			if (viewId == id) {
				TextView textView =
						getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.full_screen_text);
				if (textView != null) {
					textView.setVisibility(visible ? View.VISIBLE : View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CustomVideoPlayerViewTexture(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomVideoPlayerViewTexture(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
