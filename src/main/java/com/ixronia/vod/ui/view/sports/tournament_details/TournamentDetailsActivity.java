/*
 * Hosts the tournament details screen, backed by a TournamentDetailsViewModel. initViewModel
 * fetches it from an activity-scoped ViewModelProvider, onViewModelAttached may replace the field
 * with the instance it is given, and getViewModel returns whichever is current. isMainScreen
 * answers false and isAddProfileScreen answers true.
 */
package com.ixronia.vod.ui.view.sports.tournament_details;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import tournament.TournamentDetailsViewModel;

public class TournamentDetailsActivity extends BaseActivity {
    public TournamentDetailsViewModel tournamentViewModel;

    @Override
    public final boolean isMainScreen() {
        return false;
    }

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void onViewModelAttached(BaseViewModel2 viewModel) {
        // A null argument keeps the field as it was, and a non-null one of another type fails the
        // cast with ClassCastException.
        if ((TournamentDetailsViewModel) viewModel != null) {
            tournamentViewModel = (TournamentDetailsViewModel) viewModel;
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        tournamentViewModel = new ViewModelProvider(this, factory).get(TournamentDetailsViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.tournament_details_layout;
    }

    /**
     * Returns the field, which onViewModelAttached may have swapped after initViewModel set it.
     */
    @Override

    public final BaseViewModel2 getViewModel() {
        return tournamentViewModel;
    }
}
