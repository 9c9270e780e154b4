/*
 * Continues startup routing once the current-profile fetch ends. Both success and error call
 * routeAfterLogin on the activity held by the UserObserver, so a failed profile load does not stop
 * routing.
 */
package app.tv.base;

import com.ixronia.vod.data.model.Profile;

import app.error2.ApiError;
import app.callback.ResultCallback;

public final class ProfileCallback implements ResultCallback<Profile> {
    public final UserObserver observer;

    public ProfileCallback(UserObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onSuccess(Profile profile) {
        observer.activity.routeAfterLogin();
    }

    @Override
    public final void onError(ApiError error) {
        observer.activity.routeAfterLogin();
    }
}
