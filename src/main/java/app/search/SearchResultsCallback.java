/*
 * On success, every result card is replaced in the view model's shared results list and the
 * adapter is told to redraw. On error, the cards already shown are kept. Either way, both loading
 * flags go down.
 */
package app.search;

import app.callback.ResultCallback;
import app.di.ItemViewModel;
import app.error2.ApiError;

import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import com.ixronia.vod.R;
import java.util.List;

/**
 * Outcome of one search request of SearchViewModel; query is the trimmed text that was searched.
 */
public final class SearchResultsCallback implements ResultCallback<List<Item>> {
    public final SearchViewModel viewModel;
    public final String query;

    public SearchResultsCallback(SearchViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void onSuccess(List<Item> items) {
        viewModel.isLoading.set(false);
        viewModel.isSearching.set(false);
        // results is the list the adapter was built on, so it is cleared and refilled in place. A
        // null response leaves it empty.
        viewModel.results.clear();
        if (items != null) {
            for (Item item : items) {
                viewModel.results.add(new ItemViewModel(item, R.layout.vertical_small_grid_collection_item, ImageDesignType.VERTICAL_SM, false));
            }
        }
        viewModel.resultsAdapter.notifyDataSetChanged();
        viewModel.resultText.set(query);
        // With 0 items, isBusy is false, so no results show, although resultText still holds the
        // query.
        viewModel.isBusy.set(!viewModel.results.isEmpty());
    }

    @Override
    public void onError(ApiError error) {
        // Only the error flag goes up; the old results and isBusy stay as they were.
        viewModel.isLoading.set(false);
        viewModel.isSearching.set(false);
        viewModel.isError.set(true);
    }
}
