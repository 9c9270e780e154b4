package app.authfragments;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface AuthFragmentInjector {
    void injectAuthFragment();
}
