package com.ixronia.vod.ui.tv.tv_player;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.inputmethod.SharedListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcovePreviewSeekBar;
import com.ixronia.player.R;
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment;

import app.base.ui.BaseActivity;
import app.commands.CallbackDispatcher;
import app.databinding2.FragmentBinding;

/**
 * TV player screen: opens the player graph straight at its TV destination (TvPlayerFragment) with
 * the extras PlayerActivity hands to that destination, and follows the fragment's video view. A
 * duration change (SharedListener kind 19) is kept in playerConfig and sizes the preview seek bar; the end of
 * playback (CallbackDispatcher kind 17) closes the screen.
 */
public class TvPlayerActivity extends BaseActivity<FragmentBinding> {

    /** Values of the video playing here; duration in ms as the video view last reported it. */
    public static final class PlayerConfig {
        public int duration;
    }

    public final PlayerConfig playerConfig = new PlayerConfig();

    @Nullable
    private TvPlayerFragment playerFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    /**
     * The same TV arguments as PlayerActivity: is_promo, content, should_fetch_jwt (default true),
     * episode_position (default 0), logo and CURRENT_SEASON as season.
     */
    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Bundle args = new Bundle();
        args.putBoolean("is_promo", extras.getBoolean("is_promo"));
        args.putSerializable("content", extras.getSerializable("content"));
        args.putBoolean("should_fetch_jwt", extras.getBoolean("should_fetch_jwt", true));
        args.putInt("episode_position", extras.getInt("episode_position", 0));
        args.putString("logo", extras.getString("logo"));
        args.putSerializable("season", extras.getSerializable("CURRENT_SEASON"));

        // The fragment sets its video view in onCreateView, so the listeners go on once its view
        // exists.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                if (f instanceof TvPlayerFragment) {
                    playerFragment = (TvPlayerFragment) f;
                    EventEmitter emitter = playerFragment.baseVideoView.getEventEmitter();
                    emitter.on("videoDurationChanged", new SharedListener(TvPlayerActivity.this, 19));
                    emitter.on("completed", new CallbackDispatcher(TvPlayerActivity.this, 17));
                }
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f == playerFragment) {
                    playerFragment = null;
                }
            }
        }, true);

        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        NavController navController = navHostFragment.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.player_nav_graph);
        graph.setStartDestination(R.id.fragmentPlayerTv);
        navController.setGraph(graph, args);
    }

    /** The preview seek bar spans the new duration. */
    public void onDurationChanged() {
        BrightcovePreviewSeekBar seekBar = playerFragment != null ? playerFragment.getPreviewSeekBar() : null;
        if (seekBar != null) {
            seekBar.setMax(playerConfig.duration);
        }
    }

    /** Playback completed: the screen closes. */
    public void onPlayerEvent() {
        finish();
    }
}
