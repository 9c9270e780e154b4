package com.ixronia.vod.ui.view.collection;

import androidx.lifecycle.ViewModelProvider;

import f8.CollectionViewModel;

import app.network.ViewModelFactory;

import h6.BaseActivity;
import h6.ViewModelSource;

import u9.AppResources;

public class CollectionActivity extends BaseActivity {
    public CollectionViewModel viewModel;

    @Override
    public void initViewModel() {
        // The factory gets this activity's class along with its dependencies. ViewModelProvider
        // returns the existing CollectionViewModel after a configuration change instead of making
        // a new one.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(this, getDependencies(), getClass());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CollectionViewModel.class);
    }

    @Override
    public String getScreenTitle() {
        return AppResources.getString(2131951967);
    }

    @Override
    public ViewModelSource getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return 2131624025;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }
}
