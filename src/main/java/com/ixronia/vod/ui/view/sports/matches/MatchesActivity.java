/*
 * Hosts the matches screen, backed by a MatchesViewModel from an activity-scoped
 * ViewModelProvider, so a configuration change reuses the same instance. getLayoutId, getViewModel
 * and getScreenTag supply the layout, that instance and the matches string, and isAddProfileScreen
 * answers true.
 */
package com.ixronia.vod.ui.view.sports.matches;

import androidx.lifecycle.ViewModelProvider;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import matches.MatchesViewModel;

public class MatchesActivity extends BaseActivity {
    public MatchesViewModel matchesViewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntent().getExtras(), getClass());
        matchesViewModel = new ViewModelProvider(this, factory).get(MatchesViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.matches_layout;
    }

    @Override
    public final String getScreenTag() {
        // Resolved from the string resource on each call, not stored.
        return AppUtils.getString2(R.string.txt_matches);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return matchesViewModel;
    }
}
