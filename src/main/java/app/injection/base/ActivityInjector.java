/*
 * Component contract that InjectableActivity casts its component to and calls once to inject.
 */
package app.injection.base;

public interface ActivityInjector {
    void inject2();
}
