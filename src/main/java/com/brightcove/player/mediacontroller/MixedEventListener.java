/*
 * Forwards each event to one of four static handlers chosen by kind, casting target to match. Kind
 * 0 goes to a seek bar change handler, 1 to the media controller, and 2 to the seek bar
 * controller. Any other value goes to the show/hide controller.
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class MixedEventListener implements EventListener {

    public final int kind;
    /**
     * Its runtime type must match kind, or processEvent throws ClassCastException.
     */
    public final Object target;

    public MixedEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processEvent(Event event) {
        switch (this.kind) {
            case 0:
                BrightcoveSeekBarController.SeekBarChangeHandler.processSeekBarEvent((BrightcoveSeekBarController.SeekBarChangeHandler) this.target, event);
                return;
            case 1:
                BrightcoveMediaController.dispatchControllerEvent((BrightcoveMediaController) this.target, event);
                return;
            case 2:
                BrightcoveSeekBarController.handleSeekControllerEvent((BrightcoveSeekBarController) this.target, event);
                return;
            default:
                BrightcoveShowHideController.handleShowHideEvent((BrightcoveShowHideController) this.target, event);
                return;
        }
    }
}
