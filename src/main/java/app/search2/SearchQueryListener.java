/*
 * Turns typing in the search box into searches. Every change cancels the previous pipeline and any
 * running request. Text longer than two trimmed characters is pushed into the fragment's subject,
 * and a 500 ms debounce is subscribed to start the search. Shorter text stops searching and may
 * show a hint. Submitting only drops focus.
 */
package app.search2;

import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;

import app.databinding.SearchResultsBinding;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.ObservableSwitchMap;

import java.util.concurrent.TimeUnit;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Cancelling first stops an older pipeline or request from finishing after newer text has
        // arrived.
        if (fragment.searchDisposable != null) {
            fragment.searchDisposable.dispose();
        }
        if (fragment.viewModel.searchDisposable != null) {
            fragment.viewModel.searchDisposable.dispose();
        }
        // Length is measured after trimming, so "  ab " counts as 2 and gets the hint, while "abc"
        // searches.
        if (query.trim().length() > 2) {
            // Emit the query and run the search once typing has paused for 500 ms
            fragment.queryProcessor.onNext(query);
            Observable<String> debounced = fragment.queryProcessor.debounce(500L, TimeUnit.MILLISECONDS);
            Observable<String> source = debounced.distinctUntilChanged();
            // The mapper ignores the emitted value and searches with the query captured by this
            // call; because each call builds a fresh pipeline, the two match. It returns an empty
            // Observable because results arrive through SearchResultCallback, not the stream.
            Function searchMapper = s -> {
                Log.e("doSearch", "call Do Search");
                if (!query.isEmpty()) {
                    SearchViewModel viewModel = fragment.viewModel;
                    viewModel.isEmptyResults.postValue(false);
                    viewModel.isSearching.postValue(true);
                    viewModel.isSearchLoading.postValue(true);
                    // The collapsed and trimmed text goes to the server, while the raw query goes
                    // to the callback for analytics.
                    String trimmedQuery = AppUtils.collapseAndTrim(query);
                    viewModel.session.search(trimmedQuery, new SearchResultCallback(viewModel, query));
                }
                return Observable.empty();
            };
            // The switchMap step is built by hand. A scalar source maps its single value directly
            // and a null value gives an empty stream. Otherwise ObservableSwitchMap drops the
            // inner stream of an older value when a newer one arrives.
            int bufferSize = Observable.bufferSize();
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable searchObservable;
            if ((Object) source instanceof ScalarCallable) {
                Object value = ((ScalarCallable) (Object) source).call();
                searchObservable = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, searchMapper);
            } else {
                searchObservable = new ObservableSwitchMap(source, searchMapper, bufferSize, false);
            }
            fragment.searchDisposable = searchObservable.subscribe();
        } else {
            // A query of one or two characters shows the "enter at least" message through
            // isEmptyResults. An empty query only clears that state.
            int length = query.trim().length();
            fragment.viewModel.isSearching.postValue(false);
            if (length == 0) {
                fragment.viewModel.isEmptyResults.postValue(false);
            } else {
                fragment.viewModel.errorMessage.postValue(AppUtils.getString(R.string.enter_at_least));
                fragment.viewModel.isEmptyResults.postValue(true);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting starts no search; it removes focus from the search view and sets its IME
        // action to done.
        int i = SearchFragment.DEFAULT_INDEX;
        ((SearchResultsBinding) fragment.binding).searchView.clearFocus();
        ((SearchResultsBinding) fragment.binding).searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        return true;
    }
}
