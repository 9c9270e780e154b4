/*
 * Handles the result of fetching the current profile after login. On success it stops loading,
 * requests a plan downgrade when a stored plan value is present, and routes home. On error it
 * stops loading and routes home.
 */
package app.di;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.text.StringTable;

import com.ixronia.vod.data.model.DowngradeRequest;
import com.ixronia.vod.data.model.Profile;

public final class ProfileDowngradeCallback implements ResultCallback<Profile> {

    public final UserLoginCallback viewModel;

    public ProfileDowngradeCallback(UserLoginCallback viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Profile result) {
        viewModel.viewModel.stopLoading();
        // The key and the default both come from StringTable; a null or empty value skips the
        // downgrade request.
        String currentPlan = viewModel.viewModel.session.localStore.preferences
                .getString(StringTable.lookup(-10884709119063L), StringTable.lookup(-10966313497687L));
        if (currentPlan != null && !currentPlan.isEmpty()) {
            viewModel.viewModel.downgradePlan(new DowngradeRequest(currentPlan));
        }
        viewModel.viewModel.routeToHome();
    }

    @Override
    public void onError(ApiError error) {
        viewModel.viewModel.stopLoading();
        viewModel.viewModel.routeToHome();
    }
}
