/*
 * Receives the search reply for one query. It logs a Search analytics event with the term, its
 * length and the result count. It then shows the results in the grid, or, when none came back,
 * shows the no-results message and falls back to the default items. Errors restore the default
 * items and show a toast. onSubscribe passes the request's Disposable to the view model, so a
 * newer query or the fragment's destruction can cancel it.
 */
package app.search2;

import android.widget.Toast;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.Tracker;
import app.callback.SubscribingCallback;
import app.error2.ApiError;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.SearchResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultCallback implements SubscribingCallback {

    private final SearchViewModel viewModel;
    private final String query;

    public SearchResultCallback(SearchViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.isSearching.postValue(false);
        viewModel.isEmptyResults.postValue(false);
        viewModel.setItems(viewModel.items, true);
        viewModel.showToast(Toast.LENGTH_SHORT, error.message);
    }

    @Override
    public void onSuccess(Object response) {
        SearchResponse content = (SearchResponse) response;
        viewModel.isSearching.postValue(false);
        // Null results count as 0 for analytics, and the same null or empty case takes the
        // no-results branch below.
        int resultCount = 0;
        if (content.results != null)
            resultCount = content.results.size();
        HashMap<EventParameter, Object> params = new HashMap<>();
        params.put(EventParameter.SearchTerm, query);
        params.put(EventParameter.NoOfResultsReturned, resultCount);
        params.put(EventParameter.SearchCharacterLength, query.length());
        List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.Search, params));
        if (content.results == null || content.results.size() == 0) {
            viewModel.errorMessage.postValue(AppUtils.getString(R.string.no_results_found));
            viewModel.isEmptyResults.postValue(true);
            viewModel.setItems(viewModel.items, true);
        } else {
            // searchResults is replaced rather than appended to, because SearchViewModel.onSelect
            // indexes it by position while the search results are shown.
            viewModel.searchResults.clear();
            viewModel.searchResults.addAll(content.results);
            viewModel.setItems(viewModel.searchResults, false);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        viewModel.searchDisposable = disposable;
    }
}
