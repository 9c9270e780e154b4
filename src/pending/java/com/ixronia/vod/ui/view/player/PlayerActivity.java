/*
 * Runs a full-screen, secure player screen on top of BasePlayerActivity, with a data-bound layout
 * and a PlayerViewModel built by PlayerViewModelFactory. onCreate sets the window flags and
 * immersive system UI before calling super.onCreate. It then wires player events, the overlay
 * button and, when ads are enabled and a session exists, an AdsHelper. bindViewModel observes the
 * view model: player events go to PlayerObserver, loaded playback info starts playback through
 * PlaybackUtils, and playback state changes feed the AdsHelper when one exists.
 */
package com.ixronia.vod.ui.view.player;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.buttons.i_2;
import com.brightcove.player.offline.R;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import analytics.AnalyticsTracker;

import databinding.PlayerLayoutBinding;

import factory.PlayerViewModelFactory;

import observers.PlayerObserver;

import playback.AdsHelper;
import playback.BasePlayerActivity;
import playback.PlaybackCallback;

import player.FullscreenVisibilityListener;
import com.ixronia.player.presentation.player.PlayerViewModel;

import utils.FeatureFlags;
import utils.PlaybackUtils;

import com.ixronia.base.ui.BaseViewModel;

public class PlayerActivity extends BasePlayerActivity<PlayerLayoutBinding, PlayerViewModel> {

    public PlayerViewModel viewModel;

    public AnalyticsTracker eventTracker;

    public AdsHelper adsHelper;

    @Override
    public BaseViewModel getViewModel() {
        // Null until initViewModel has run.
        return viewModel;
    }

    @Override
    public VideoPlayerView getPlayerView() {
        return binding.player;
    }

    @Override
    public void initViewModel() {
        PlayerViewModelFactory factory = new PlayerViewModelFactory(this, this.getDependencies(), this.getClass());
        viewModel = new ViewModelProvider(this, factory).get(PlayerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return com.ixronia.vod.ui.R.layout.activity_player;
    }

    @Override
    public boolean hasActionBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before a content view is set, so the window setup
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Hide the navigation bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                new FullscreenVisibilityListener(this, decorView)
        );
        super.onCreate(savedInstanceState);

        // The helper is created only when both checks hold. Otherwise adsHelper stays null and the
        // playbackState observer in bindViewModel does nothing.
        if(FeatureFlags.isAdsEnabled() && PlaybackUtils.getSession() != null) {
            adsHelper = new AdsHelper(this);
        }

        // When seek bar dragging starts hide some control buttons (play/pause, fast_forward, rewind).
        binding.player.getEventEmitter().on("seekbarDraggingStart", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Only these three controls are hidden; nothing in this class shows them again.
                binding.player.setViewVisibility(com.brightcove.player.offline.R.id.play, false);
                binding.player.setViewVisibility(com.brightcove.player.offline.R.id.rewind, false);
                binding.player.setViewVisibility(com.brightcove.player.offline.R.id.fast_forward, false);
            }
        });

        binding.player.getEventEmitter().on("gscMaxConcurrencyReached", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Only records the event on the view model; the activity takes no other action
                // here.
                viewModel.maxConcurrencyReached.set(true);
            }
        });

        // With both kinds of focus turned off, the button cannot take key-navigation or touch-mode
        // focus and is reached by touch.
        binding.overlay.button.setFocusable(false);
        binding.overlay.button.setFocusableInTouchMode(false);
        binding.overlay.button.setOnClickListener(new i_2(this));

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindViewModel(PlayerViewModel viewModel) {
        super.bindViewModel(viewModel);

        // Each observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        this.viewModel.playerEvents.observe(this, new PlayerObserver(this));

        this.viewModel.playbackInfoLoaded.observe(this, (Boolean isPlaybackInfoLoaded) -> {
            // Each true emission calls startPlayback with the content id, title, type, category
            // and playbackInfo the view model holds at that moment.
            if (isPlaybackInfoLoaded) {
                PlayerViewModel vm = this.viewModel;
                PlaybackUtils.startPlayback(
                        vm.getContentId(),
                        vm.getContentTitle(),
                        vm.getContentType(),
                        vm.getCategoryName(),
                        vm.playbackInfo,
                        new PlaybackCallback(vm)
                );
            }
        });

        viewModel.playbackState.observe(this, (playbackState -> {
            if(adsHelper != null) {
                adsHelper.update(playbackState);
                // notifyAdsUpdated runs only after an update, so it is never called without an
                // AdsHelper.
                this.viewModel.notifyAdsUpdated();
            }
        }));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
