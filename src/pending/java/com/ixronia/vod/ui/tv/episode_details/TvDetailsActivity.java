/*
 * TV screen for one episode's details, acting as the view for TvDetailsPresenter. onCreate binds
 * the layout, creates and attaches the presenter and starts it last. The presenter then drives the
 * screen back through showHeader, showActions and openSeriesEpisodes, while play and watch-later
 * clicks go to the presenter. A single ActionsFragment, reused on each showActions call, lists the
 * actions for the current episode.
 */
package com.ixronia.vod.ui.tv.episode_details;

import app.databinding.TvDetailsBinding;
import app.client.core.ui.tv.base.BaseActivity;
import app.client.core.ui.tv.details.ActionsFragment;
import app.client.core.ui.tv.details.TvDetailsPresenter;
import app.client.core.ui.tv.details.TvDetailsView;
import app.support.mvp.factory.PresenterFactory;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Episode;
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity;

import java.util.List;

public class TvDetailsActivity extends BaseActivity implements TvDetailsView {
    public TvDetailsPresenter presenter;
    public ActionsFragment actionsFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TvDetailsBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tv_details);
        presenter = (TvDetailsPresenter) PresenterFactory.create(this, TvDetailsActivity.class, this, TvDetailsPresenter.class);
        presenter.attachView(this);
        dataBinding.executePendingBindings();
        // Must exist before showActions runs, because that method uses this field without a null
        // check.
        actionsFragment = new ActionsFragment();
        initLayout(R.id.content_tv_details_episode);
        initViews();
        // Started last, after the layout and views are set up, so any view callbacks it triggers
        // find them ready.
        presenter.start();
    }

    @Override
    public Bundle getIntentExtras() {
        // Returns null when the activity was started without extras.
        return getIntent().getExtras();
    }

    @Override
    public void onPlayClicked() {
        presenter.play();
    }

    @Override
    public void onWatchLaterClicked() {
        presenter.addToWatchLater();
    }

    @Override
    public void showHeader(String image, String description, String subtitle) {
        ((TextView) findViewById(R.id.text_episode_number)).setText(description);
        ((AppCompatTextView) findViewById(R.id.text_episode_name)).setText(subtitle);
        // The texts are set first, so a missing image still leaves the header text shown.
        if (image==null)return;
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(image);
        requestBuilder.apply(new RequestOptions().b());
        requestBuilder.into((ImageView) findViewById(R.id.image_details));
    }

    @Override
    public void openSeriesEpisodes() {
        Intent intent = new Intent(this, TvSeriesEpisodesActivity.class);
        // Forwards this screen's extras unchanged, so the episodes screen receives the same
        // arguments.
        intent.putExtras(getIntentExtras());
        startActivity(intent);
    }

    @Override
    public void showActions(List<String> strings, Episode episode) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_actions, actionsFragment,"btnsActions");
        // commitNow applies the replace at once instead of queuing it, so the fragment is already
        // in place when its fields are set below.
        beginTransaction.commitNow();
        // Fill the actions list, select the first entry and hook up the listeners
        ActionsFragment fragment = actionsFragment;
        fragment.episode = episode;
        fragment.actions = strings;
        // Cleared first so that calling showActions again replaces the list instead of appending
        // duplicates.
        fragment.mAdapter.clear();
        for (String action : fragment.actions) {
            fragment.mAdapter.add(action);
        }
        fragment.setSelectedPosition(0);
        fragment.setOnItemViewClickedListener(fragment.new ItemViewClickedListener(null));
        fragment.setOnItemViewSelectedListener(fragment.new ItemViewSelectedListener(null));
    }
}
