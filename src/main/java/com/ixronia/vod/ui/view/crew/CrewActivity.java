package com.ixronia.vod.ui.view.crew;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import app.browse.CrewViewModel;

import com.ixronia.vod.R;

public class CrewActivity extends BaseActivity {
    public CrewViewModel viewModel;

    @Override
    public void initViewModel() {
        // ViewModelProvider keeps one CrewViewModel per activity scope, so it survives rotation.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(this, getIntentExtras(), getClass());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CrewViewModel.class);
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crew_details_layout;
    }

    /**
     * hasToolbar is not defined here. app.di.BaseActivity has no toolbar or back-button hooks, so
     * nothing calls this.
     */
    public boolean hasBackButton() {
        return true;
    }
}
