package ssai.overlay;

import androidx.annotation.NonNull;

/**
 * The ad overlay set for a session without a live stream's own overlay options: whether the ad
 * texts show at all, whether the ad label shows, and whether playback resumes from the point the
 * viewer sought to once the ad pod played.
 */
public final class OverlayConfig {
    public final boolean overlayEnabled;
    public final boolean showLabel;
    public final boolean resumeFromPoint;

    public OverlayConfig(@NonNull Builder builder) {
        this.overlayEnabled = builder.overlayEnabled;
        this.showLabel = builder.showLabel;
        this.resumeFromPoint = builder.resumeFromPoint;
    }

    /** Every flag starts off. */
    public static final class Builder {
        public boolean overlayEnabled;
        public boolean showLabel;
        public boolean resumeFromPoint;
    }
}
