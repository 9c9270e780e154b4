package app.tv.home;

import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;
import app.rx.WatchListViewModel;
import search.ItemGridFragment;

/**
 * The TV "My List" page (drawer_my_list tab of TvMainActivity, TvNewestWatchlistActivity): the
 * watch list shown as an item grid. The view model loads the list when it is created.
 */
public class CategoryHomeFragment extends ItemGridFragment {
    public WatchListViewModel viewModel;

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            return;
        }
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getArguments(), getClass()))
                .get(WatchListViewModel.class);
        viewModel.watchList.observe(this, this::setItems);
    }
}
