package app.tvlanguage;

import tvlanguage.TvLanguageSettingsFragment;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface TvLanguageSettingsInjector {
    void inject(TvLanguageSettingsFragment fragment);
}
