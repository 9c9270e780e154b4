/*
 * Hosts the watch-later list on the shared base activity. onCreate fetches a WatchlaterViewModel
 * before handing off to the base class's onCreate. The overrides select the common listing layout,
 * request a toolbar titled from a string resource, and return false for showsHomeAsUp.
 */
package com.ixronia.vod.ui.view.watchlater;

import app.support.content.res.ResourceHelper;
import app.support.lifecycle.factory.MessageBuilder;
import app.databinding.ListBinding;
import app.vod.client.ui.base.BaseActivity;
import app.vod.client.ui.screens.watchlater.WatchlaterViewModel;
import app.vod.client.ui.screens.listing.ListView;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronia.vod.R;

public class WatchlaterActivity extends BaseActivity<ListBinding, WatchlaterViewModel>
        implements ListView {

    public WatchlaterViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Kept before super.onCreate so getViewModel never yields null to the base class during
        // its own onCreate.
        viewModel = MessageBuilder.obtainViewModel(this, WatchlaterActivity.class,
                this, WatchlaterViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public WatchlaterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        // Shared with the favourites and recents screens; the watch-later content comes from the
        // view model, not from a separate layout.
        return R.layout.activity_listing;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return ResourceHelper.getString(R.string.title_watch_later);
    }

    @Override
    public boolean showsHomeAsUp() {
        return false;
    }
}
