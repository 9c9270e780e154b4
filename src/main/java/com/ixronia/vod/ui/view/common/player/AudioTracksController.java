/*
 * Audio tracks controller whose dialog entry point opens the track menu only on the main thread;
 * the final show and hide menu methods forward to the superclass.
 */
package com.ixronia.vod.ui.view.common.player;

import com.brightcove.player.controller.BrightcoveAudioTracksController;
import com.bumptech.glide.util.Util;

public class AudioTracksController extends BrightcoveAudioTracksController {

    protected AudioTracksController() {
        super(null, null);
    }
    @Override
    public final void showAudioTracksDialog() {
        // Off the main thread the call returns without showing anything.
        if(Util.isOnMainThread()) {
            super.showAudioTracksMenu();
        }
    }

    @Override
    public final void hideAudioTracksMenu() {
        super.hideAudioTracksMenu();
    }

    @Override
    public final void showAudioTracksMenu() {
        super.showAudioTracksMenu();
    }
}
