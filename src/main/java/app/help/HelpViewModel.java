package app.help;

import androidx.lifecycle.SavedStateHandle;

import settings.SettingsViewModel;
import bindingadapters.AppUtils;

/**
 * Help settings page. Its title and subtitle come from string resources.
 */
public final class HelpViewModel extends SettingsViewModel {
    public HelpViewModel(Class application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
    }

    @Override
    public final String getScreenTitle() {
        return AppUtils.getFormattedString(2132018426);
    }

    @Override
    public final String getScreenSubtitle() {
        return AppUtils.getFormattedString(2132018350);
    }

    /**
     * Refresh opens a fixed external page instead of reloading any data.
     */
    @Override
    public final void onRefresh() {
        openUrl("https://vod.example/");
    }
}
