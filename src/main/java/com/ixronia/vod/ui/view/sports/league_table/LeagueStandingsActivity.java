/*
 * Hosts the league standings screen, backed by a ContentViewModel from an activity-scoped
 * ViewModelProvider built with ViewModelFactory, the intent extras and this class. The overrides
 * supply the layout, the view model and a screen tag from the league table string.
 * isCategoriesScreen answers false and isAddProfileScreen answers true.
 */
package com.ixronia.vod.ui.view.sports.league_table;

import androidx.lifecycle.ViewModelProvider;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import leaguetable.ContentViewModel;

public class LeagueStandingsActivity extends BaseActivity {
    public ContentViewModel leagueViewModel;

    @Override
    public final boolean isCategoriesScreen() {
        return false;
    }

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        // When the intent has no extras, getExtras() returns null and the factory receives that
        // null.
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntent().getExtras(), getClass());
        leagueViewModel = new ViewModelProvider(this, factory).get(ContentViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.league_standings_layout;
    }
    @Override
    public final String getScreenTag() {
        return AppUtils.getString2(R.string.txt_league_table);
    }
    @Override
    public final BaseViewModel2 getViewModel() {
        return leagueViewModel;
    }
}
