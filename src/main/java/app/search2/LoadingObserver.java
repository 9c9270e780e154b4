/*
 * Hides the soft keyboard, through the filter container's view, on every change of isLoading,
 * whether the new value is true or false.
 */
package app.search2;

import androidx.lifecycle.Observer;

import app.databinding.SearchResultsBinding;

import bindingadapters.AppUtils;

public class LoadingObserver implements Observer<Boolean> {

    private final SearchFragment fragment;

    public LoadingObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        int i = SearchFragment.DEFAULT_INDEX;
        AppUtils.hideKeyboard(((SearchResultsBinding) fragment.binding).filterContainer);
    }
}
