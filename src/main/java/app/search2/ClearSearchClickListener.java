/*
 * Resets the search screen when the title is tapped. Every search flag goes false and the default
 * items are shown again. Posting an empty queryText then makes QueryClearObserver empty the search
 * box.
 */
package app.search2;

import android.view.View;

public class ClearSearchClickListener implements View.OnClickListener {

    private final SearchFragment fragment;

    public ClearSearchClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.isSearchLoading.postValue(false);
        fragment.viewModel.isEmptyResults.postValue(false);
        fragment.viewModel.isSearching.postValue(false);
        fragment.viewModel.setItems(fragment.viewModel.items, true);
        fragment.viewModel.isLoading.postValue(false);
        fragment.viewModel.queryText.postValue("");
    }
}
