/*
 * Settings-style screen whose title and subtitle come from string resources. Its refresh action
 * opens a fixed URL through the inherited openUrl instead of reloading data.
 */
package app.help;

import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;
import settings.SettingsViewModel;
import bindingadapters.AppUtils;

public final class HelpViewModel extends SettingsViewModel {
    public HelpViewModel(Class application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
    }

    @Override
    public final String getScreenTitle() {
        return AppUtils.getFormattedString(R.string.visit_website);
    }

    @Override
    public final String getScreenSubtitle() {
        return AppUtils.getFormattedString(R.string.subscribe_web);
    }

    @Override
    public final void onRefresh() {
        openUrl("https://vod.example/");
    }
}
