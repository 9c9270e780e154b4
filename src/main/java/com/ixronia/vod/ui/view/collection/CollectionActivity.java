package com.ixronia.vod.ui.view.collection;

import androidx.lifecycle.ViewModelProvider;

import collection.BrowseViewModel;

import app.network.ViewModelFactory;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

public class CollectionActivity extends BaseActivity {
    public BrowseViewModel viewModel;

    @Override
    public void initViewModel() {
        // The factory gets this activity's class along with its dependencies. ViewModelProvider
        // returns the existing BrowseViewModel after a configuration change instead of making
        // a new one.
        ViewModelProvider.Factory viewModelFactory = new ViewModelFactory(this, getIntentExtras(), getClass());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BrowseViewModel.class);
    }

    @Override
    public String getScreenTag() {
        return AppUtils.getString(R.string.show_all);
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_collection;
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean hasBackButton() {
        return true;
    }
}
