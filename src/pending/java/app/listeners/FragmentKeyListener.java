/*
 * Forwards every key event to the fragment's static navigation handler and always returns false.
 * The event is therefore never marked handled and continues to the view's default handling.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ixronia.player.presentation.tvplayer.TvPlayerFragment;

public final class FragmentKeyListener implements View.OnKeyListener {
    public final TvPlayerFragment fragment;

    public FragmentKeyListener(TvPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        TvPlayerFragment.handleNavigationKey(fragment, i, keyEvent);
        return false;
    }
}
