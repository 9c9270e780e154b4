/*
 * Puts an episode player screen on top of the shared player base class. onCreate builds an
 * EpisodePlayerPresenter and binds this activity as its view. The presenter reports back through
 * showEpisode and showRelated, and both hand their data to the EpisodePlayerFragment found in the
 * playback controls container. The fragment calls back here through stopPresenter and playVideo.
 */
package com.ixronia.vod.ui.tv.episode_player;

import app.core.presentation.provider.MessageBuilder;
import app.vod.main.databinding.ActivityEpisodePlayerBinding;
import app.vod.main.ui.base.BasePlayerActivity;
import app.vod.main.ui.tv.episodeplayer.ActionCallback;
import app.vod.main.ui.tv.episodeplayer.EpisodePlayerPresenter;
import app.vod.main.ui.tv.episodeplayer.EpisodePlayerView;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ooyala.android.OoyalaPlayerLayout;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Content;
import com.ixronia.vod.data.model.Episode;

import java.util.List;

public class EpisodePlayerActivity extends BasePlayerActivity<ActivityEpisodePlayerBinding, EpisodePlayerPresenter> implements EpisodePlayerView {

    public EpisodePlayerPresenter presenter;
    public ImageView posterView;

    public void stopPresenter() {
        getPresenter().stop();
    }

    @Override
    public void showEpisode(Episode episode) {
        // If the container holds no fragment, or one of another type, the episode is dropped
        // without any error.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.playback_controls_fragment);
        if (fragment instanceof EpisodePlayerFragment) {
            ((EpisodePlayerFragment) fragment).setEpisode(episode);
        }
    }

    @Override
    public void showRelated(List<Content> contentList) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.playback_controls_fragment);
        if (fragment instanceof EpisodePlayerFragment) {
            ((EpisodePlayerFragment) fragment).showRelatedContent(contentList);
        }
    }

    @Override
    public void onPlayerPrepared() {

    }

    @Override
    public void onPlayerReleased() {

    }

    @Override
    public ImageView getPosterView() {
        // Creates one ImageView on the first call and returns that same instance on later calls.
        // It is not added to any layout here.
        if (posterView == null) {
            posterView = new ImageView(this);
        }
        return posterView;
    }

    @Override
    public OoyalaPlayerLayout getPlayerLayout() {
        return getBinding().playerLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and bound before super.onCreate. That way it is already set if
        // the base class reads getPresenter() while it is being created.
        presenter = MessageBuilder.create(this, EpisodePlayerActivity.class, this, EpisodePlayerPresenter.class);
        presenter.setView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public EpisodePlayerPresenter getPresenter() {
        return presenter;
    }

    public void playVideo(String contentId, ActionCallback callback) {
        // Hands the id and the callback to presenter.toggle unchanged.
        presenter.toggle(contentId, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }
}
