/*
 * Hosts a BrowseFragment inside the R.id.card container of the crew-details layout. It also
 * supplies BaseActivity with a CrewViewModel built from the intent extras, plus the layout id and
 * the view model getter.
 */
package com.ixronia.vod.ui.view.main.crew;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.browse.BrowseFragment;
import app.browse.CrewViewModel;
import app.network.ViewModelFactory;

public class CrewDetailsActivity extends BaseActivity {
    public CrewViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();

        // Runs on every creation. The fragment is tagged with its class name so it can be looked
        // up by that tag later.
        fm.beginTransaction()
                .replace(R.id.card, new BrowseFragment(), BrowseFragment.class.getName())
                .commit();
    }

    @Override
    public final void initViewModel() {
        // The factory receives the intent extras and this activity's class, and the provider keeps
        // one CrewViewModel per activity instance.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(CrewViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_crew_details;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
