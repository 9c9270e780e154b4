/*
 * Handles the home categories result. On success it replaces the view model's cached categories,
 * clears loading3 and publishes the list, then chains a fetchUserCategories request for "home"
 * whose result goes to RecommendationCallback. On failure it sets loading3 and either registers a
 * non-dismissible retry dialog for network errors, which reloads with the saved CATEGORY_TYPE, or
 * shows the error message.
 */
package app.home3;

import androidx.lifecycle.SavedStateHandle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import java.util.List;

public final class HomeCategoriesCallback implements ResultCallback {

    public final HomeViewModel viewModel;

    public HomeCategoriesCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        List categories = (List) data;
        viewModel.stopLoading();
        // Clearing before addAll makes the cache match the latest response instead of adding to
        // earlier loads.
        viewModel.categories.clear();
        viewModel.categories.addAll(categories);
        viewModel.loading3.set(false);
        viewModel.categoriesData.setValue(categories);
        RecommendationCallback observer = new RecommendationCallback(viewModel);
        viewModel.session.fetchUserCategories(observer, "home");
    }

    @Override
    public final void onError(ApiError data) {
        viewModel.stopLoading();
        viewModel.loading3.set(true);
        if (data.networkError) {
            viewModel.setDialogAction(new DialogAction() {
                @Override
                public final boolean isDismissible() {
                    return false;
                }

                @Override
                public final void execute() {
                    SavedStateHandle savedState = viewModel.savedState;
                    viewModel.loadCategories(savedState != null && savedState.get("CATEGORY_TYPE") instanceof String
                            ? (String) viewModel.savedState.get("CATEGORY_TYPE") : null);
                }
            });

        } else viewModel.showError(data.message);
    }
}
