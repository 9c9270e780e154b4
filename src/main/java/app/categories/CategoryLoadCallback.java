package app.categories;

import com.ixronia.player.data.models.Category;

import app.callback.ResultCallback;
import app.error2.ApiError;

import java.util.List;

public final class CategoryLoadCallback implements ResultCallback {

    private final CategoryViewModel viewModel;

    public CategoryLoadCallback(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object object) {
        // The response is treated as a list of categories and only the first one is used. An empty
        // list only clears the loading flag and leaves the current category as it is.
        List<Category> categories = (List<Category>) object;
        if (categories.isEmpty()) {
            viewModel.loading10.postValue(false);
            return;
        }
        viewModel.category = categories.get(0);
        // The loading flag is cleared before the title and items are updated.
        viewModel.loading10.postValue(false);
        viewModel.updateTitle();
        viewModel.populateItems();
    }

    @Override
    public final void onError(ApiError error) {
        // On error only the loading flag is cleared. The current category and items stay as they
        // are.
        viewModel.loading10.postValue(false);
    }
}
