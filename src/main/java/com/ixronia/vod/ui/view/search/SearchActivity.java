/*
 * Backs the search screen with a SearchViewModel from an activity-scoped ViewModelProvider, built
 * by ViewModelFactory from the intent extras and this class. The overrides supply the layout, the
 * view model and a screen tag, and isAddProfileScreen answers true.
 */
package com.ixronia.vod.ui.view.search;

import androidx.lifecycle.ViewModelProvider;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.search.SearchViewModel;

public class SearchActivity extends BaseActivity {
    public SearchViewModel searchViewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntent().getExtras(), getClass());
        searchViewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.search_layout;
    }
    @Override
    public final String getScreenTag() {
        // The tag is looked up from the search string resource on every call, not cached in a
        // field.
        return AppUtils.getString2(R.string.search);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return searchViewModel;
    }
}
