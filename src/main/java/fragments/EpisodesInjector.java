package fragments;

/**
 * Injects the episodes dialog.
 */
public interface EpisodesInjector {
    /**
     * Injects an EpisodesDialogFragment.
     */
    void inject();
}
