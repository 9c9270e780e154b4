/*
 * Base activity for a video player screen that links a PlayerViewModel2 to a VideoPlayerView
 * supplied by the subclass. onCreate builds the PlayerBinding controller and registers listeners
 * on the player's event emitter. onViewModelAttached subscribes one observer to each of the view
 * model's request and event streams. onDestroy tears the player down and drops the controller.
 * getViewModel must already return a PlayerViewModel2 when onCreate and onBackPressed run, since
 * both cast it.
 */
package app.player;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.event.Event;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

public abstract class PlayerActivity2<T extends ViewDataBinding, V extends PlayerViewModel2> extends BaseActivity {

    /**
     * Built in onCreate and set to null in onDestroy, so it is null before creation and after
     * destruction.
     */
    public PlayerBinding controller;
    /**
     * Lowest index the teardown loop in onDestroy keeps removing from.
     */
    public static final int initialIndex = 0;

    @Override
    public final void onViewModelAttached(BaseViewModel2 viewModel) {
        // The cast runs before the null check, so a null view model passes the cast and is then
        // skipped, while a model of any other type throws ClassCastException.
        PlayerViewModel2 viewModel2 = (PlayerViewModel2) viewModel;
        if (viewModel2 != null) {
            // Every stream is observed with this activity as lifecycle owner, so LiveData stops
            // delivering to these observers once the activity is destroyed.
            viewModel2.videoDetailsEvent.observe(this, new PlayerObserver(this, 0));
            viewModel2.startRequest.observe(this, new PlayerObserver(this, 1));
            viewModel2.pauseRequest.observe(this, new RequestObserver(this, 1));
            viewModel2.stopRequest.observe(this, new StateObserver(this, 1));
            viewModel2.seekEvent.observe(this, new DataObserver(this, 1));
            viewModel2.fullScreenRequest.observe(this, new ToggleObserver(this, 1));
            viewModel2.stopPlaybackRequest.observe(this, new PlayerObserver(this, 2));
            viewModel2.playRequest.observe(this, new RequestObserver(this, 2));
            viewModel2.clearRequest.observe(this, new StateObserver(this, 2));
            viewModel2.contentEvent.observe(this, new DataObserver(this, 2));
            viewModel2.listenerEvent.observe(this, new RequestObserver(this, 0));
            viewModel2.visibilityEvent.observe(this, new StateObserver(this, 0));
            viewModel2.clickableEvent.observe(this, new DataObserver(this, 0));
            viewModel2.resumeRequest.observe(this, new ToggleObserver(this, 0));
        }
    }

    /**
     * The pause request is set before super.onBackPressed, so its observer receives it while the
     * activity is still alive.
     */
    @Override
    public void onBackPressed() {
        ((PlayerViewModel2) getViewModel()).pauseRequest.setValue(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes null rather than savedInstanceState, so the base class never sees saved state.
        super.onCreate(null);
        controller = new PlayerBinding(this, (PlayerViewModel2) getViewModel(), getPlayerView());
        // Stretches the render view to the full display size, not to the video's own dimensions:
        // on a 1080 by 2340 display it calls setVideoSize(1080, 2340). Any exception from the
        // render view is dropped.
        getPlayerView().getEventEmitter().on("videoSizeKnown", (Event event) -> {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;
            Log.e("TestingSize","width "+width+" height "+height);
            try {
                getPlayerView().getRenderView().setVideoSize(width, height);
            } catch (Exception e) {
            }
        });
        // Registered with once, so it handles only the first didLoadClosedCaptions event.
        getPlayerView().getEventEmitter().once("didLoadClosedCaptions", new androidx.activity.result.SharedCallback(this, 20));
        getPlayerView().getEventEmitter().on("didSetVideo", new VideoSetListener(this));
    }

    @Override
    public void onDestroy() {
        //stop player
        if (controller != null) {
            if (controller.videoView != null) {
                controller.videoView.stopPlayback();
                controller.videoView.clear();
                controller.videoView.invalidate();
                controller.videoView.clearControlBarViews();
                controller.videoView.removeListeners();

                // Removes videos starting at the current index for as long as a current video
                // exists. The loop depends on each remove changing that state, and an
                // IndexOutOfBoundsException ends it.
                while (controller.videoView.getCurrentIndex() >= initialIndex
                        && controller.videoView.getCurrentVideo() != null) {
                    try {
                        controller.videoView.remove(controller.videoView.getCurrentIndex());
                    } catch (IndexOutOfBoundsException iobe) {
                        break;
                    }
                }
            }
            controller.videoView = null;
        }
        controller = null;
        super.onDestroy();
    }

    /**
     * Called several times in onCreate, so the controller and all listeners reach the same player
     * only if each call returns the same view.
     */
    public abstract VideoPlayerView getPlayerView();
}
