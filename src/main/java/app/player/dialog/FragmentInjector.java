/*
 * Injection entry point that the generated component is cast to before it injects a
 * QualitySelectionDialogFragment.
 */
package app.player.dialog;

public interface FragmentInjector {
    void inject(QualitySelectionDialogFragment fragment);
}
