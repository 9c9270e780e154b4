/*
 * RxJava consumer that starts a search for each query it receives. It trims the text and resets
 * the owner's view model: helper text off, searching on, prepareSearch, the query stored, old
 * results cleared and the adapter notified. It then sends a cleaned copy to the search endpoint
 * with a table parameter, and a SearchResultsCallback built with the trimmed query receives the
 * response.
 */
package bindingadapters;

import app.search.SearchCallback;
import app.search.SearchResultsCallback;
import app.search.SearchViewModel;

import com.ixronia.vod.data.helpers.ApiHelper;

import app.text.StringTable;

public final class SearchQueryConsumer
    implements io.reactivex.functions.Consumer {
    public final SearchCallback owner;

    public SearchQueryConsumer(SearchViewModel.Callback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Object searchQuery)
            throws Exception {
        String trimmedQuery = ((String) searchQuery).trim();

        SearchViewModel viewModel = ((SearchViewModel.Callback) owner).viewModel;
        viewModel.isHelperTextVisible.set(false);
        viewModel.isSearching.set(true);
        viewModel.prepareSearch();
        viewModel.searchQuery.set(trimmedQuery);
        viewModel.results.clear();
        viewModel.resultsAdapter.notifyDataSetChanged();
        // collapseAndTrim applies only to the request, while the view model keeps the trimmed text
        // the user sees.
        String cleanedQuery = AppUtils.collapseAndTrim(trimmedQuery);
        SearchResultsCallback callback = new SearchResultsCallback(viewModel, trimmedQuery);
        ApiHelper apiHelper = viewModel.dataManager.remoteSource;
        String searchParam = StringTable.lookup(-6405058229335L);
        ApiHelper.subscribeSingle(apiHelper.mainApi.getSearchResults(searchParam, cleanedQuery), callback);
    }
}
