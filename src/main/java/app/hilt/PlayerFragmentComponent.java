package app.hilt;

import com.ixronia.player.presentation.player.PlayerFragment;

/**
 * Component contract that Hilt uses to inject a PlayerFragment's members.
 */
public interface PlayerFragmentComponent {
    void injectPlayerFragment(PlayerFragment playerFragment);
}
