/*
 * Hosts the sports categories screen, backed by a TournamentViewModel from an activity-scoped
 * ViewModelProvider. The screen flags answer true for categories and add-profile and false for
 * main screen. onViewModelAttached may replace the field with the view model it receives.
 */
package com.ixronia.vod.ui.view.sports.category;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.tournament.TournamentViewModel;

public class SportsCategoryActivity extends BaseActivity {
    public TournamentViewModel categoryViewModel;

    @Override
    public final boolean isCategoriesScreen() {
        return true;
    }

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
        // The cast runs before the null test. A null argument leaves the field unchanged, while a
        // view model of another type throws ClassCastException.
        if ((TournamentViewModel) viewModel != null) {
            categoryViewModel = (TournamentViewModel) viewModel;
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        categoryViewModel = new ViewModelProvider(this, factory).get(TournamentViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.categories_sports_layout;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return categoryViewModel;
    }
}
