/*
 * Shows a tournament's league table on TV. onCreate inflates the layout through data binding and
 * builds TeamsViewModel from the intent extras with ViewModelFactory. It binds the view model as
 * the layout's item and registers it with the base activity through observeViewModel.
 */
package com.ixronia.vod.ui.tv.sports.standings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.ListItemBinding3;
import app.network.ViewModelFactory;
import app.sports.teams.TeamsViewModel;
import app.tv.base.BaseTvActivity;

/** TV league table of a tournament (tournament.RowClickListener starts it with TOURNAMENT_ID). */
public class TvStandingsActivity extends BaseTvActivity {
    public TeamsViewModel viewModel;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListItemBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_standings);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(TeamsViewModel.class);
        binding.setItem(viewModel);
        // Lets LiveData used in the layout's expressions update the views while this activity is
        // active.
        binding.setLifecycleOwner(this);
        // Set before observeViewModel, so the base activity already knows the inner_frame
        // container when it starts handling the view model.
        containerId = R.id.inner_frame;
        observeViewModel(viewModel);
    }
}
