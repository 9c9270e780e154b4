// Stand-in for the Brightcove Player SDK (not served by any registry): shows and hides the control bar on the show/hide events and hides it again after a timeout while playing.
package com.brightcove.player.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveShowHideController {
    private static final int DEFAULT_TIMEOUT_MS = 3000;

    private final View controlBar;
    private final EventEmitter eventEmitter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoHide = this::hide;
    private final List<Object[]> tokens = new ArrayList<>();
    private int timeout = DEFAULT_TIMEOUT_MS;
    private boolean enabled = true;
    private boolean showing;
    private boolean playing;

    public BrightcoveShowHideController(View controlBar, EventEmitter eventEmitter) {
        this.controlBar = controlBar;
        this.eventEmitter = eventEmitter;
        this.showing = controlBar != null && controlBar.getVisibility() == View.VISIBLE;
        for (String type : new String[]{"showMediaControls", "hideMediaControls", "didPlay", "didPause", "completed", "didStop"}) {
            tokens.add(new Object[]{type, eventEmitter.on(type, event -> handleShowHideEvent(this, event))});
        }
    }

    public static void handleShowHideEvent(BrightcoveShowHideController controller, Event event) {
        switch (event.getType()) {
            case "showMediaControls":
                controller.show();
                break;
            case "hideMediaControls":
                controller.hide();
                break;
            case "didPlay":
                controller.playing = true;
                controller.scheduleHide();
                break;
            default:
                controller.playing = false;
                controller.handler.removeCallbacks(controller.autoHide);
                break;
        }
    }

    boolean isShowing() {
        return showing;
    }

    void setTimeout(int timeout) {
        this.timeout = timeout;
        scheduleHide();
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled && showing) {
            hide();
        }
    }

    void removeListeners() {
        handler.removeCallbacks(autoHide);
        for (Object[] token : tokens) {
            eventEmitter.off((String) token[0], (Integer) token[1]);
        }
        tokens.clear();
    }

    private void show() {
        if (!enabled || controlBar == null) {
            return;
        }
        controlBar.setVisibility(View.VISIBLE);
        showing = true;
        eventEmitter.emit("didShowMediaControls");
        scheduleHide();
    }

    private void hide() {
        handler.removeCallbacks(autoHide);
        if (controlBar == null) {
            return;
        }
        controlBar.setVisibility(View.GONE);
        showing = false;
        eventEmitter.emit("didHideMediaControls");
    }

    private void scheduleHide() {
        handler.removeCallbacks(autoHide);
        if (showing && playing && timeout > 0) {
            handler.postDelayed(autoHide, timeout);
        }
    }
}
