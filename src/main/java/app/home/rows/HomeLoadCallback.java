/*
 * Receives the result of the category fetch started by HomeViewModel.loadHome and updates that
 * view model. Both outcomes first end the progress state: a swipe refresh only clears its
 * refreshing flag, while a normal load calls stopLoading.
 */
package app.home.rows;

import com.ixronia.player.data.models.Category;

import app.callback.ResultCallback;
import app.error2.ApiError;

import java.net.HttpURLConnection;
import java.util.List;

public final class HomeLoadCallback implements ResultCallback {
    public final HomeViewModel homeViewModel;
    public HomeLoadCallback(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final void onError(ApiError error) {
        if (!homeViewModel.refreshing.get()) {
            homeViewModel.stopLoading();
        } else {
            homeViewModel.refreshing.set(false);
        }
        // A 402 status only hides loading and skips the retry prompt.
        if (error.statusCode == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
            homeViewModel.hideLoading();
            return;
        }
        homeViewModel.handleResult(error.networkError, error.message, new RefreshRetryCallback(this));

    }

    @Override
    public final void onSuccess(Object data) {
        List<Category> categories = (List<Category>)data;
        if (!homeViewModel.refreshing.get()) {
            homeViewModel.stopLoading();
        } else {
            homeViewModel.refreshing.set(false);
        }
        // The list is replaced in place, not appended to, before the rows are rebuilt from it.
        homeViewModel.categories.clear();
        homeViewModel.categories.addAll(categories);

        homeViewModel.buildRows();
    }
}
