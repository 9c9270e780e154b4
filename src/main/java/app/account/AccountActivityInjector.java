package app.account;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface AccountActivityInjector {
    void injectAccount();
}
