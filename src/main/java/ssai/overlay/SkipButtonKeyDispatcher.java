/*
 * Serves as the media controller's key dispatcher and turns key releases into requests to show the
 * controls. The skip view is looked up once, at construction, by the same id the skip button
 * controller uses, so both refer to one view when built from the same parent.
 */
package ssai.overlay;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;
import com.brightcove.ssai.R;

/**
 * Emits {@code showMediaControls} on every key release, except a DPAD center release while the
 * skip view has focus. Key events are never consumed.
 */
@Emits(events = {"showMediaControls"})
@ListensFor(events = {})
public final class SkipButtonKeyDispatcher extends AbstractComponent implements MediaControllerKeyDispatcher {
    public final @Nullable View skipView;

    public SkipButtonKeyDispatcher(@NonNull View parent, @NonNull EventEmitter eventEmitter) {
        super(eventEmitter, SkipButtonKeyDispatcher.class);
        skipView = parent.findViewById(R.id.text_ad_skip);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        boolean result = false;
        int action = keyEvent.getAction();

        // Only ACTION_UP is handled, so each press emits at most once and key-down events pass
        // silently.
        if (action == KeyEvent.ACTION_UP) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // A missing skip view counts as unfocused, so a centre release still shows the
                // controls.
                boolean skipButtonFocused = skipView != null && skipView.hasFocus();
                if (!skipButtonFocused) {
                    eventEmitter.emit("showMediaControls");
                }
            } else {
                eventEmitter.emit("showMediaControls");
            }
        }
        // Returning false leaves the media controller's own handling of every key in place.
        return result;
    }
}
