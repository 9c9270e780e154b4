package ssai.overlay;

/**
 * Which of the ad texts on the media controls show: the primary view and the secondary view
 * (MediaControlsComponent hides a view whose flag is false).
 */
public final class ControlsState {
    public final boolean showPrimary;
    public final boolean showSecondary;

    public ControlsState(Defaults defaults) {
        this.showPrimary = defaults.showPrimary;
        this.showSecondary = defaults.showSecondary;
    }

    /** The values a ControlsState is built from; both texts show unless set otherwise. */
    public static final class Defaults {
        public boolean showPrimary = true;
        public boolean showSecondary = true;
    }
}
