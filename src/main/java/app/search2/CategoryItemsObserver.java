/*
 * Keeps the search screen's default list in step with the shared recommendations. The first
 * category's items become the fallback list, or null when there are no categories. They are shown
 * only while the search box is empty, so typed results are not replaced.
 */
package app.search2;

import androidx.lifecycle.Observer;

import app.databinding.SearchResultsBinding;

import com.ixronia.player.data.models.Category;

import java.util.List;

public class CategoryItemsObserver implements Observer<List<Category>> {

    private final SearchFragment fragment;

    public CategoryItemsObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Category> categories) {
        fragment.viewModel.items = categories.size() > 0 ? categories.get(0).items : null;
        if (((SearchResultsBinding) fragment.binding).searchView.getQuery().toString().isEmpty())
            fragment.viewModel.setItems(categories.size() > 0 ? categories.get(0).items : null, true);
    }
}
