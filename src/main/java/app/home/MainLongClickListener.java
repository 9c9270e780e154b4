package app.home;

import android.view.View;

import com.ixronia.vod.ui.view.main.MainActivity;

/**
 * Returning true consumes the long press, so the view's click listener does not also fire.
 */
public final class MainLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        int initialIndex = MainActivity.INITIAL_INDEX;
        // Consumes the long click without further action
        return true;
    }
}
