package app.splash;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface FormatBundler {
    void injectActivity();
}
