package app.auth.tv;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface TvLoginActivityInjector {
    void injectActivity();
}
