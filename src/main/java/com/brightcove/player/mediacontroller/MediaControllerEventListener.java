/*
 * Routes a player event to one of three static handlers chosen by kind. Kinds 0 and 1 call two
 * different handlers on a BrightcoveMediaController target. Any other value calls the
 * did-set-video handler. The target must therefore be of the type its kind expects.
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class MediaControllerEventListener implements EventListener {

    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of ComponentEventListener's argument order.
     */
    public MediaControllerEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processEvent(Event event) {
        switch (this.kind) {
            case 0:
                BrightcoveMediaController.handleControllerEvent((BrightcoveMediaController) this.target, event);
                return;
            case 1:
                BrightcoveMediaController.processControllerEvent((BrightcoveMediaController) this.target, event);
                return;
            default:
                BrightcoveMediaController.DidSetVideoHandler.handleDidSetVideo((BrightcoveMediaController.DidSetVideoHandler) this.target, event);
                return;
        }
    }
}
