/*
 * One-method contract that injects dependencies into a BaseActivity instance.
 */
package app.injection;

public interface ActivityInjector {
    void inject(BaseActivity baseActivity);
}
