package app.playeroverlay;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface OverlayFragmentInjector {
    void injectOverlay();
}
