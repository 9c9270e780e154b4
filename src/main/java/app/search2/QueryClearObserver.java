/*
 * Empties the search view whenever queryText is posted, whatever the posted text. The empty text
 * reaches SearchQueryListener as a query change, which cancels pending searches.
 */
package app.search2;

import androidx.lifecycle.Observer;

import app.databinding.SearchResultsBinding;

public class QueryClearObserver implements Observer<String> {

    private final SearchFragment fragment;

    public QueryClearObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        int i = SearchFragment.DEFAULT_INDEX;
        ((SearchResultsBinding) fragment.binding).searchView.setQuery("", true);
    }
}
