package app.deletion;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface DeleteAccountActivityInjector {
    void injectDeleteAccount();
}
