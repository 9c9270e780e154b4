/*
 * Settings-style screen for subscriptions and purchases whose subtitle is an optional payment
 * message and whose refresh opens the subscriptions list.
 */
package app.payment2;

import androidx.lifecycle.SavedStateHandle;

import settings.SettingsViewModel;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

public final class SubscriptionsViewModel extends SettingsViewModel {
    public SubscriptionsViewModel(Class<?> clazz,
                                  SavedStateHandle savedState) {
        super(clazz, savedState);
    }

    @Override
    public final String getScreenTitle() {
        return AppUtils.getString(R.string.subscriptions_purchases);
    }

    @Override
    public final String getScreenSubtitle() {
        // With no saved state or no "PAYMENT_MESSAGE" key, the subtitle is empty.
        if (savedState != null && savedState.contains("PAYMENT_MESSAGE")) {
            return savedState.get("PAYMENT_MESSAGE");
        }

        return "";
    }

    @Override
    public final void onRefresh() {
        // Starts the list activity without extras.
        startActivity(SubscriptionsListActivity.class, null);
    }
}
