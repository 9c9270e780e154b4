/*
 * Shows the user's favourite episodes on TV. onCreate binds a FavouritesViewModel to this
 * activity, adds a browse fragment and an actions fragment, shows a loader, and asks the view
 * model to load. Results come back through showFavourites, which fills the browse list.
 * showEpisodeActions fills the actions list for one episode, and removeFavouriteAt drops an entry.
 * onNextItem and onPreviousItem pass an action code on to the view model's selection methods.
 */
package com.ixronia.vod.ui.tv.favourites;

import app.core.presentation.provider.MessageBuilder;
import app.core.util.common.CommonUtils;
import app.vod.main.databinding.ActivityFavouritesBinding;
import app.vod.main.ui.tv.base.BaseTvActivity;
import app.vod.main.ui.tv.favourites.EpisodeActionsFragment;
import app.vod.main.ui.tv.favourites.FavouritesFragment;
import app.vod.main.ui.tv.favourites.FavouritesView;
import app.vod.main.ui.tv.favourites.FavouritesViewModel;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Content;
import com.ixronia.vod.data.model.Episode;

import java.util.List;

public class TvFavouritesActivity extends BaseTvActivity implements FavouritesView {
    public FavouritesViewModel viewModel;
    public FavouritesFragment browseFragment;
    public EpisodeActionsFragment actionsFragment;

    @Override
    public void showFavourites(List<Episode> favourites) {
        // Ends the loading state started in onCreate before the list is filled.
        hideLoading();
        browseFragment.favourites = favourites;
        // The adapter is cleared first, so a repeated call replaces the list instead of adding to
        // it.
        browseFragment.mAdapter.clear();
        for (Content content : browseFragment.favourites) {
            browseFragment.mAdapter.add(content);
        }
        browseFragment.setSelectedPosition(0);
        // Listeners are set after the data and are built as inner-class instances of the fragment
        // with a null argument.
        browseFragment.setOnItemViewClickedListener(browseFragment.new ItemClickListener(null));
        browseFragment.setOnItemViewSelectedListener(browseFragment.new ItemSelectedListener(null));
    }

    @Override
    public void onNextItem(int action) {
        viewModel.selectNext(action);
    }

    @Override
    public void onPreviousItem(int action) {
        viewModel.selectPrevious(action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFavouritesBinding binding = DataBindingUtil.setContentView(this, R.layout.favourites_activity);
        // The view model is created and bound before any fragment is added or loading starts, so
        // its callbacks find viewModel set.
        viewModel = MessageBuilder.create(this, TvFavouritesActivity.class, this, FavouritesViewModel.class);
        viewModel.setView(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        browseFragment = new FavouritesFragment();
        actionsFragment = new EpisodeActionsFragment();
        addFragment(browseFragment, R.id.main_browse_fragment, R.id.content_loading_layout);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // commitNow runs the replace at once, so actionsFragment is attached before the favourites
        // start loading.
        ft.replace(2131427362, actionsFragment, "actionsFragment");
        ft.commitNow();
        // The loader stays visible until showFavourites calls hideLoading.
        showLoading();
        viewModel.loadFavourites();
    }

    @Override
    public void showEpisodeActions(Episode episode, int adapterPosition) {
        actionsFragment.episode = episode;
        actionsFragment.position = adapterPosition;
        // The action list is rebuilt first. The extra entry is then inserted at index 0, ahead of
        // the built actions, and only when the episode has a positive last watch time.
        actionsFragment.setupActions();
        if (episode.lastWatchTime > 0.0F) {
            actionsFragment.mAdapter.add(0, CommonUtils.getString(2131886542));
        }
        actionsFragment.setOnItemViewClickedListener(actionsFragment.new ActionClickListener(null));
        actionsFragment.setOnItemViewSelectedListener(actionsFragment.new ActionSelectedListener(null));
    }

    /**
     * List.remove(int) returns the removed episode, and the adapter then removes it by equality.
     * An index outside the list throws IndexOutOfBoundsException, and favourites has to be a
     * mutable list.
     */
    @Override
    public void removeFavouriteAt(int adapterPosition) {
        // Removes the item at this position from favourites and from the adapter, so that
        // both stay aligned.
        browseFragment.mAdapter.remove(browseFragment.favourites.remove(adapterPosition));
    }
}
