/*
 * Consumes D-pad down key presses (ACTION_DOWN only), so the view keeps them from moving focus.
 */
package app.errors;

import android.view.KeyEvent;
import android.view.View;

public final class DownKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == 20 && event.getAction() == 0) {
            return true;
        }
        return false;
    }
}
