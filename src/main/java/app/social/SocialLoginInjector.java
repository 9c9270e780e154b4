package app.social;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface SocialLoginInjector {
    void injectSocialLogin();
}
