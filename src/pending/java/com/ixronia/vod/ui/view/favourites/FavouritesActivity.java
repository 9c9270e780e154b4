/*
 * Hosts the favourites list on top of the shared base activity. onCreate obtains a
 * FavouritesViewModel before calling the base class's onCreate. The overrides tell the base class
 * which layout to use, that a toolbar is wanted, the title to show in it, and false for
 * showsHomeAsUp.
 */
package com.ixronia.vod.ui.view.favourites;

import app.support.content.res.ResourceHelper;
import app.support.lifecycle.factory.MessageBuilder;
import app.databinding.ListBinding;
import app.vod.client.ui.base.BaseActivity;
import app.vod.client.ui.screens.listing.ListView;
import app.vod.client.ui.screens.listing.FavouritesViewModel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronia.vod.R;

public class FavouritesActivity extends BaseActivity<ListBinding, FavouritesViewModel>
        implements ListView {

    public FavouritesViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel returns this instance rather than null
        // if the base class asks for it during creation.
        viewModel = MessageBuilder.obtainViewModel(this, FavouritesActivity.class,
                this, FavouritesViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FavouritesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        // Same listing layout as the recents and watch-later screens; only the view model and the
        // toolbar title differ.
        return R.layout.activity_listing;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        // Looked up from string resources on each call rather than cached.
        return ResourceHelper.getString(R.string.title_favourites);
    }

    @Override
    public boolean showsHomeAsUp() {
        return false;
    }
}
