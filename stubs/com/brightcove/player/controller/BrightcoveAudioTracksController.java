// Stand-in for the Brightcove Player SDK (not served by any registry): the audio-track chooser of the video view; it draws no dialog or menu here.
package com.brightcove.player.controller;

import android.content.Context;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveAudioTracksController {
    public BrightcoveAudioTracksController(BaseVideoView videoView, Context context) {
    }

    public void showAudioTracksDialog() {
    }

    public void showAudioTracksMenu() {
    }

    public void hideAudioTracksMenu() {
    }
}
