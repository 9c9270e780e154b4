/*
 * Consumes only the press of key code 22, D-pad right, and lets the release and every other key
 * pass.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

public final class RightKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return keyCode == 22 && keyEvent.getAction() == 0;
    }
}
