package fragments;

/**
 * Injects the seasons dialog.
 */
public interface SeasonsInjector {
    /**
     * Injects a SeasonsDialogFragment.
     */
    void inject();
}
