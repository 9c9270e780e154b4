package app.playback;

import com.ixronia.player.PlayerActivity;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface PlaybackActivityInjector {
    void injectPlayer(PlayerActivity activity);
}
