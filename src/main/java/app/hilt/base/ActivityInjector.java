/*
 * Single-method contract that the generated component is cast to for activity injection.
 */
package app.hilt.base;

public interface ActivityInjector {

    void injectActivity();
}
