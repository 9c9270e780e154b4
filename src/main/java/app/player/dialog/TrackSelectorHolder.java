package app.player.dialog;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.Serializable;

/**
 * Carries the player's track selector to the quality dialog through its arguments bundle. The
 * selector itself is not serializable: it travels only while the bundle stays in memory and is
 * null after the bundle was written out and restored.
 */
public final class TrackSelectorHolder implements Serializable {
    @Nullable
    public final transient DefaultTrackSelector trackSelector;

    public TrackSelectorHolder(@Nullable DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }
}
