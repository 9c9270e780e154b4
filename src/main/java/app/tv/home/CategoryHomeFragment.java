package app.tv.home;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import app.network.ViewModelFactory;
import app.rx.WatchListViewModel;
import search.ItemGridFragment;
import search.ItemPresenter;

/**
 * The TV "My List" page (drawer_my_list tab of TvMainActivity, TvNewestWatchlistActivity): the
 * watch list shown as an item grid, as the other item grids show items; an item opens its details.
 * The view model loads the list when it is created.
 */
public class CategoryHomeFragment extends ItemGridFragment {
    public WatchListViewModel viewModel;

    public CategoryHomeFragment() {
        super(new ItemPresenter(), null);
        itemClickListener = item -> startActivity(new Intent(getActivity(), TvDetailsActivity.class).putExtra("content", item));
    }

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
