/*
 * Component contract that InjectableFragment casts its component to and calls once at attach.
 */
package app.injection.base;

public interface FragmentInjector {
    void injectFragment();
}
