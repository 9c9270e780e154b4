/*
 * Shows one tournament on TV as a rows fragment inside the details layout. onCreate builds
 * TournamentDetailsViewModel from the intent extras and binds it. It then puts
 * TournamentRowsFragment in the container and hands the view model to the base activity. Last, it
 * observes detailsLiveData with a TournamentDetailsObserver that holds this activity.
 */
package com.ixronia.vod.ui.tv.sports.tournament;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.ProfileBaseBinding;
import app.network.ViewModelFactory;
import app.tv.base.BaseTvActivity;
import tournament.TournamentDetailsObserver;
import tournament.TournamentDetailsViewModel;
import tournament.TournamentRowsFragment;

/**
 * TV tournament page (TOURNAMENT_ID in the extras): the tournament's rows (TournamentRowsFragment), filled by
 * TournamentDetailsObserver when the details arrive.
 */
public class TvTournamentDetailsActivity extends BaseTvActivity {
    public static final int INITIAL_INDEX = 0;
    public TournamentDetailsViewModel viewModel;
    public TournamentRowsFragment rowsFragment;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_tournament_details);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(TournamentDetailsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        rowsFragment = new TournamentRowsFragment();
        // mainFragment and containerId must both be set before showMainFragment, which places that
        // fragment in that container.
        mainFragment = rowsFragment;
        containerId = R.id.unnamed_id_0392;
        showMainFragment();

        observeViewModel(viewModel);
        // The observer is given this activity, which lets it reach rowsFragment and hideProgress
        // once details arrive.
        viewModel.detailsLiveData.observe(this, new TournamentDetailsObserver(this));
    }

    /** The details have arrived: the loading indicator goes. */
    public final void hideProgress() {
        // Delegates to the base activity's hideLoading.
        hideLoading();
    }
}
