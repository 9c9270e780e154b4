package app.playercontrols;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface InjectionFragmentComponent {
    void injectPlayerControls();
}
