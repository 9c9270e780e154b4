/*
 * Closed captions controller that saves caption on or off from a chosen track index; its dialog
 * method throws instead of opening a dialog.
 */
package com.ixronia.vod.ui.view.common.player;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;

public class ClosedCaptionsController extends BrightcoveClosedCaptioningController {

    protected ClosedCaptionsController() {
        super(null, null);
    }

    @Override
    public final void showCaptionsDialog() {
        // Throwing null raises a NullPointerException, so any call here fails.
        throw null;
    }

    /**
     * Index 2 saves true; 0 or any negative index saves false.
     */
    @Override
    public final void selectCaptions(int index) {
        // Index 0 turns captions off; any track index turns them on.
        saveClosedCaptioningState(index > 0);
    }
}
