/*
 * Single-method contract that the generated component is cast to for fragment injection.
 */
package app.hilt.base;

public interface FragmentInjector {

    void injectFragment();
}
