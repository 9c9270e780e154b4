/*
 * Receives the outcome of one repository search and writes it back into the fragment's observable
 * state and result grid. It keeps the request's disposable so that a newer query can cancel it.
 */
package search

import android.widget.Toast
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.callback.SubscribingCallback
import app.error2.ApiError
import com.ixronia.vod.data.model.SearchResponse
import com.ixronia.player.data.models.Item
import java.util.HashMap

class SearchResultCallback(val fragment: SearchFragment, val query: String) : SubscribingCallback<SearchResponse> {

    /**
     * Clears loading and shows the error message in a toast; the grid keeps whatever it already
     * showed.
     */
    override fun onError(error: ApiError?) {
        fragment.loading.set(false)
        Toast.makeText(fragment.requireContext(), error!!.message, Toast.LENGTH_SHORT).show()
    }

    override fun onSubscribe(t: io.reactivex.disposables.Disposable?) {
        fragment.queryDisposable = t
    }

    /**
     * Logs the term, its length and the result count (0 when the response or its list is null)
     * before the UI is updated.
     */
    override fun onSuccess(response: SearchResponse?) {
        val searchResponse = response
        val value: Int = searchResponse?.results?.size ?:0
        val parameters = HashMap<EventParameter, Any>()
        parameters[EventParameter.SearchTerm] = query
        parameters[EventParameter.NoOfResultsReturned] = value
        parameters[EventParameter.SearchCharacterLength] = query.length
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Search, parameters))
        val events = searchResponse?.results
        fragment.loading.set(false)
        fragment.lastQuery.set(query)
        fragment.placeholderVisible.set(!events!!.isEmpty())
        // With no results, the grid falls back to currentItems, and hasResults is true only when
        // that fallback is non-empty. With results, they replace the grid and hasResults is false.
        if (events.isEmpty()) {
            fragment.resultsAdapter!!.setItems(fragment.currentItems)
            fragment.hasResults.set(!fragment.currentItems.isEmpty() && events.isEmpty())
        } else {
            fragment.resultsAdapter!!.setItems(events as List<Item>)
            fragment.hasResults.set(false)
        }
    }

}
