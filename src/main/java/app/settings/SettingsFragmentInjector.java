package app.settings;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
