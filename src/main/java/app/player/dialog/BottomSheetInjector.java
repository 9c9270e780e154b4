/*
 * Injection entry point that the generated component is cast to before it injects a
 * QualitySelectionDialog.
 */
package app.player.dialog;

public interface BottomSheetInjector {
    void inject(QualitySelectionDialog fragment);
}
