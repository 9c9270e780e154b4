package androidx.activity;

import app.player.PlayerActivity2;
import app.player.PlayerViewModel2;

/**
 * Shared Runnable posted by the player screens; kind selects what runs for target. Kind 7 is posted
 * once the closed captions of the video have loaded.
 */
public final class PlayerScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PlayerScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 7: the captions are there, so the player screen shows its closed-captions control.
        PlayerActivity2<?, ?> activity = (PlayerActivity2<?, ?>) target;
        ((PlayerViewModel2) activity.getViewModel()).closedCaptionsVisible.set(true);
    }
}
