package app.listeners;

/** Injectors for Hilt Fragments. */
public interface FragmentInjector {
    /**
     * Runs at most once per fragment, from its first attach.
     */
    void inject();
}
