/*
 * Handles the sports-category result. Success stops loading, clears loading3, and publishes the
 * sports categories to categoriesData and the whole Sports object to sportsData. Failure sets
 * loading3, then registers a non-dismissible retry dialog for network errors, which reloads with
 * the saved CATEGORY_TYPE, or shows the error message otherwise.
 */
package app.home3;

import androidx.lifecycle.SavedStateHandle;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Category;
import com.ixronia.vod.data.model.sports.Sports;

import java.util.List;

public final class SportsCallback implements ResultCallback {
    public final HomeViewModel viewModel;

    public SportsCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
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

    @Override
    public final void onSuccess(Object data) {
        Sports sports = (Sports) data;
        viewModel.stopLoading();
        List<Category> categories = sports.getCategories();
        viewModel.loading3.set(false);
        // setValue dispatches synchronously, so observers of categoriesData run before sportsData
        // holds the new Sports object.
        viewModel.categoriesData.setValue(categories);
        viewModel.sportsData.setValue(sports);
    }
}
