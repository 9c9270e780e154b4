/*
 * Single-method contract that BaseHiltFragment casts its generated component to before calling
 * inject3.
 */
package app.base2;

public interface FragmentInjector {
    void inject3();
}
