package ssai.overlay;

import androidx.annotation.NonNull;

/**
 * Told which ad texts the media controls should show.
 */
public interface ControlsStateListener {

    void setControlsState(@NonNull ControlsState controlsState);
}
