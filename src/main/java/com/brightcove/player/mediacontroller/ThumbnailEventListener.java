/*
 * Dispatches an event by kind to a static handler, with target cast to that handler's type. Kind 0
 * goes to a seek bar change handler and 1 to the media controller. Any other value goes to the
 * thumbnail component's did-set-video handler, which ThumbnailComponent registers using kind 2.
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ThumbnailEventListener implements EventListener {

    public final int kind;
    public final Object target;

    public ThumbnailEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processEvent(Event event) {
        switch (this.kind) {
            case 0:
                BrightcoveSeekBarController.SeekBarChangeHandler.handleSeekBarEvent((BrightcoveSeekBarController.SeekBarChangeHandler) this.target, event);
                return;
            case 1:
                BrightcoveMediaController.onControllerEvent((BrightcoveMediaController) this.target, event);
                return;
            default:
                ThumbnailComponent.handleDidSetVideo((ThumbnailComponent) this.target, event);
                return;
        }
    }
}
