package com.ixronia.vod.ui.tv.seriesListEpisode

import android.view.View
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseDetailsBinding
import app.hilt.ExtendedClickDispatcher
import app.network.ViewModelFactory
import app.tv.base.BaseTvViewModel
import app.tv.browse2.EpisodesObserver
import app.tv.browse2.PlayerLaunchObserver
import app.tv.browse2.SeasonsDetailsObserver
import app.tv.browse2.TvSeriesEpisodesViewModel
import app.ui.SharedEvents
import app.ui.dialog.ActivityBase
import app.ui.observers.MultiCaseObserver
import com.ixronia.vod.R

/**
 * The TV seasons-and-episodes screen of a series, opened from the details screens with the series
 * ("content"), its logo, current season and last watch time in the extras; the view model loads
 * the seasons and episodes from them. The observers fill the season and episode rows, start the
 * player, and pick up a season or episode that the player reports back (SharedEvents.lastEvent).
 */
class TvSeriesEpisodesActivity : ActivityBase() {

    lateinit var viewModel: TvSeriesEpisodesViewModel

    /** true when the series has at most one season (SeasonsDetailsObserver). */
    @JvmField val singleSeason = MutableLiveData<Boolean>()

    /** The single-season flag as the episode rows read it, to pick the seasons list's down focus. */
    val seriesLiveData: LiveData<Boolean> get() = singleSeason

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(this, intentExtras, javaClass))
            .get(TvSeriesEpisodesViewModel::class.java)
    }

    override fun getViewModel(): BaseTvViewModel = viewModel

    override fun getLayoutId() = R.layout.activity_tv_series_episodes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as BaseDetailsBinding).setViewModel(viewModel)
        binding.executePendingBindings()
        viewModel.seasonsDetailsLiveData.observe(this, SeasonsDetailsObserver(this))
        viewModel.episodesLiveData.observe(this, EpisodesObserver(this))
        viewModel.playerLaunchEvents.observe(this, PlayerLaunchObserver(this))
        SharedEvents.lastEvent.observe(this, MultiCaseObserver(this, 4))
        findViewById<View>(R.id.series_back_button)?.setOnClickListener(ExtendedClickDispatcher(this, 9))
    }
}
