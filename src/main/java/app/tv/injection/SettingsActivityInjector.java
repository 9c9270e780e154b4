/*
 * Single-method contract, implemented by the generated component, that ContextAvailableListener
 * calls to inject a TvSettingsActivity.
 */
package app.tv.injection;

import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;

public interface SettingsActivityInjector {
    void injectSettingsActivity(TvSettingsActivity activity);
}
