/*
 * Handles the login result. Success goes on to fetch the current profile through
 * ProfileDowngradeCallback, and failure stops loading and shows the error through handleResult.
 */
package app.di;

import com.ixronia.vod.data.model.User;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.errordialog.ActionCallback;

public final class UserLoginCallback implements ResultCallback<User> {

    public final BaseViewModel2 viewModel;

    public UserLoginCallback(BaseViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(User result) {
        // Loading is not stopped here; ProfileDowngradeCallback stops it when the profile fetch
        // finishes, on success or error.
        viewModel.session.fetchCurrentProfile(new ProfileDowngradeCallback(this));
    }

    @Override
    public void onError(ApiError error) {
        viewModel.stopLoading();
        viewModel.handleResult(error.networkError, error.message, new ActionCallback() {
            // The positive click shows the account error and then runs checkAuthAndRoute, which
            // DelegatingCallback does not do.
            @Override
            public void onPositiveClick() {
                viewModel.showAccountError();
                BaseViewModel2.checkAuthAndRoute(viewModel);
            }

            @Override
            public void onNegativeClick() {
                viewModel.clearSelectedItem();
            }
        });
    }
}
