/*
 * Finishes the profile-language edit started by DispatchAction. Success stops loading, posts true
 * to isRefreshing and sends a ChangeLanguage analytics event, while failure only stops loading.
 */
package app.home3;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;

import java.util.HashMap;

public final class ProfileUpdateCallback implements ResultCallback {
    public final HomeViewModel2 viewModel;

    public ProfileUpdateCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        Profile profile = (Profile) data;
        viewModel.stopLoading();
        viewModel.isRefreshing.postValue(true);
        HashMap params = new HashMap<>();
        // The Language parameter's value is read from UserRepository.getRegion() at the moment the
        // response arrives.
        params.put(EventParameter.Language,
                UserRepository.getInstance().getRegion());
        AnalyticsDispatcher.dispatch(
                new EventRecord(
                        AnalyticsEvent.ChangeLanguage, params));
    }

    @Override
    public final void onError(ApiError data) {
        viewModel.stopLoading();
    }
}
