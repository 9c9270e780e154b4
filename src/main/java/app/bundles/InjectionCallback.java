package app.bundles;

/**
 * Injects the dependencies of the subscriptions screen.
 */
public interface InjectionCallback {

    /**
     * Called once per activity by ActivityContextListener, after the component is obtained.
     */
    void inject();
}
