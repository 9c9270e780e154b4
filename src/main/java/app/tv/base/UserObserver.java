/*
 * Receives the user-details result that routeStartup requested. Success starts a profile fetch
 * whose ProfileCallback resumes routing; failure shows the error text as a toast and finishes the
 * activity.
 */
package app.tv.base;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.User;

import app.result.Result;

/** Handles the user details loaded during the startup routing. */
public final class UserObserver implements Observer<Result<User>> {
    public final BaseTvActivity activity;

    public UserObserver(BaseTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Result<User> result) {
        if (result.success) {
            UserRepository.getInstance().fetchCurrentProfile(new ProfileCallback(this));
        } else {
            activity.showToast(result.error.message);
            activity.finish();
        }
    }
}
