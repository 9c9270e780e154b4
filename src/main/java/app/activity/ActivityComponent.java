package app.activity;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface ActivityComponent {
    void inject();
}
