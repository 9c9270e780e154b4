/*
 * Builds the TV fixtures screen. It binds a SportsMatchesViewModel made from the intent extras,
 * puts the weeks fragment and the matches fragment into their containers, and then starts
 * observing. The observers are attached only after both fragments exist.
 */
package com.ixronia.vod.ui.tv.sports.matches;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.OverlayBinding;
import app.network.ViewModelFactory;
import app.sports.LeagueObserver;
import app.sports.LeagueWeeksFragment;
import app.sports.MatchesFragment;
import app.sports.MatchesObserver;
import app.sports.SportsMatchesViewModel;
import app.tv.base.BaseTvActivity;

/**
 * TV fixtures of a tournament (tournament.RowClickListener starts it with TOURNAMENT_ID): the league's
 * weeks (LeagueWeeksFragment) beside the matches of the selected week (MatchesFragment).
 */
public class TvMatchesActivity extends BaseTvActivity {
    /**
     * These are public fields that the observers, which are given this activity, can reach.
     */
    public SportsMatchesViewModel viewModel;
    public LeagueWeeksFragment leagueWeeksFragment;
    public MatchesFragment matchesFragment;
    /** The week whose matches show; a click on another week loads that week. */
    public String selectedWeekId;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OverlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_matches);
        // The factory gets the intent extras and this class, so the view model is built for the
        // tournament the screen was opened with.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(SportsMatchesViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this);

        leagueWeeksFragment = new LeagueWeeksFragment();
        matchesFragment = new MatchesFragment();
        // The inherited mainFragment and containerId are set before showMainFragment runs, which
        // then shows the matches fragment.
        mainFragment = matchesFragment;
        containerId = R.id.matches_container;
        // commitNow attaches the weeks fragment synchronously, before any observer below can
        // deliver league data.
        getSupportFragmentManager().beginTransaction().replace(R.id.weeks_container, leagueWeeksFragment).commitNow();
        showMainFragment();

        // The base class's shared observation comes first. The two observers after it pass league
        // and match data to this activity.
        observeViewModel(viewModel);
        viewModel.leagueLiveData.observe(this, new LeagueObserver(this));
        viewModel.matchesLiveData.observe(this, new MatchesObserver(this));
    }
}
