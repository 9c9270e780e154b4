/*
 * Observes one search's Result LiveData for TvSearchActivity. It writes the outcome into the
 * activity's observable fields and its search fragment, using the query captured when the observer
 * is created.
 */
package search;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.tv.search.TvSearchActivity;

import app.result.Result;

import java.util.List;

/**
 * Applies a search Result to the activity. Loading stops in both outcomes. Success shows the
 * query as the subtitle, and failure shows the error message as a toast.
 */
public final class SearchResultsObserver implements Observer {
    public final TvSearchActivity activity;
    public final String query;

    public SearchResultsObserver(TvSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void onChanged(Object o) {
        Result result = (Result) o;
        boolean success = result.success;
        if (success) {
            // On success, data is expected to be a List of Item; any other type fails this cast.
            List<Item> list = (List<Item>) result.data;
            activity.loading.set(false);
            activity.subtitleText.set(query);
            // The hint shows only when this search returned at least one item.
            activity.hintVisible.set(!list.isEmpty());

            boolean empty = list.isEmpty();
            if (empty) {
                // An empty result puts activity.results back into the grid. Since list is empty
                // here, the empty state shows exactly when those stored results are not empty; for
                // example, 0 new results with 5 stored ones shows it.
                activity.searchFragment.setItems(activity.results);
                activity.emptyStateVisible.set(!activity.results.isEmpty() && list.isEmpty());
                return;
            }

            activity.searchFragment.setItems(list);
            activity.emptyStateVisible.set(false);

        } else {
            activity.loading.set(false);
            // On failure, result.error must be non-null for its message to be read.
            Toast.makeText(activity, result.error.message, Toast.LENGTH_SHORT).show();
        }
    }
}
