/*
 * Settings screen view model for subscriptions. It supplies the subscriptions title and
 * subscribed-channels subtitle from string resources. onRefresh opens SubscriptionsListActivity,
 * passing null as the second argument.
 */
package subscriptions;

import androidx.lifecycle.SavedStateHandle;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import settings.SettingsViewModel;

public final class SubscriptionsViewModel extends SettingsViewModel {

    public SubscriptionsViewModel(Class type, SavedStateHandle savedStateHandle) {
        super(type, savedStateHandle);
    }

    @Override
    public String getScreenTitle() {
        return AppUtils.getString2(R.string.text_subscriptions);
    }

    @Override
    public String getScreenSubtitle() {
        return AppUtils.getString2(R.string.subscribed_channels);
    }

    @Override
    public void onRefresh() {
        startActivity(SubscriptionsListActivity.class, null);
    }
}
