/*
 * Swallows D-pad key events: type 0 consumes left, right and up on any action, and down only on
 * press. Any other type consumes only a down-arrow press. Returning true marks the event as
 * handled, so the view does not process it further.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

public final class DpadKeyListener implements View.OnKeyListener {
    public final int type;
    public DpadKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (type) {
            case 0:
                if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT
                        && keyCode != KeyEvent.KEYCODE_DPAD_LEFT
                        && keyCode != KeyEvent.KEYCODE_DPAD_UP
                        && (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }
                return true;

            default:
                if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                return true;
        }
    }
}
