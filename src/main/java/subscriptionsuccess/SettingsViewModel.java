package subscriptionsuccess;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;

import bindingadapters.AppUtils;

/**
 * View model of the subscription success screen (SubscriptionSuccessActivity), the concrete form of
 * the settings-style base its binding takes. The screen's one button routes to the start.
 */
public class SettingsViewModel extends settings.SettingsViewModel {

    public SettingsViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return AppUtils.getString2(R.string.subscription_success);
    }

    @NonNull
    @Override
    public String getScreenSubtitle() {
        return "";
    }

    /** Goes on from the success screen, as its button does. */
    @Override
    public void onRefresh() {
        routeToStart();
    }
}
