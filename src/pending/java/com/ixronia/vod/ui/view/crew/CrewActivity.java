package com.ixronia.vod.ui.view.crew;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;

import h6.BaseActivity;
import h6.ViewModelSource;

import r8.CrewViewModel;

public class CrewActivity extends BaseActivity {
    public CrewViewModel viewModel;

    @Override
    public void initViewModel() {
        // ViewModelProvider keeps one CrewViewModel per activity scope, so it survives rotation.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(this, getDependencies(), getClass());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CrewViewModel.class);
    }

    @Override
    public ViewModelSource getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return 2131624046;
    }

    /**
     * hasToolbar is not overridden, so the BaseActivity default applies.
     */
    @Override
    public boolean hasBackButton() {
        return true;
    }
}
