/*
 * Handles a category-items result for HomeViewModel. Success stops loading, clears loading3 and
 * publishes the list to categoriesData. Failure sets loading3, then registers a non-dismissible
 * retry dialog for network errors or shows the error message otherwise.
 */
package app.home3;

import app.callback.ResultCallback;
import app.error2.ApiError;

import java.util.List;

public final class CategoriesCallback implements ResultCallback {

    public final HomeViewModel viewModel;

    public CategoriesCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        List categories = (List) data;
        viewModel.stopLoading();
        viewModel.loading3.set(false);
        viewModel.categoriesData.setValue(categories);
    }

    @Override
    public final void onError(ApiError data) {
        viewModel.stopLoading();
        viewModel.loading3.set(true);
        if (data.networkError) {
            viewModel.setDialogAction(new CategoriesRetryAction(this));
        } else viewModel.showError(data.message);
    }
}
