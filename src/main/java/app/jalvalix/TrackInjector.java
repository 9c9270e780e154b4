package app.jalvalix;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface TrackInjector {
    void inject(TrackFragment trackFragment);
}
