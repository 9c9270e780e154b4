// Stand-in for the Brightcove Player SDK (not served by any registry): the audio-track chooser of the video view; it keeps the offered tracks and the selected one, and draws no dialog or menu here.
package com.brightcove.player.controller;

import android.content.Context;

import com.brightcove.player.event.Event;
import com.brightcove.player.view.BaseVideoView;

import java.util.List;

public class BrightcoveAudioTracksController {
    private List<?> tracks;
    private Object selectedTrack;

    public BrightcoveAudioTracksController(BaseVideoView videoView, Context context) {
    }

    // Listener of the audio-track events: keeps the tracks the player offers and the track selected.
    public static void n(BrightcoveAudioTracksController controller, Event event) {
        if ("audioTracks".equals(event.getType())) {
            controller.tracks = event.getProperty(Event.TRACKS, List.class);
        } else if ("selectAudioTrack".equals(event.getType())) {
            controller.selectedTrack = event.getProperty("track");
        }
    }

    // Listener of the video-change event: the tracks of the previous video are dropped.
    public static void k(BrightcoveAudioTracksController controller, Event event) {
        if ("didSetVideo".equals(event.getType())) {
            controller.tracks = null;
            controller.selectedTrack = null;
        }
    }

    public void showAudioTracksDialog() {
    }

    public void showAudioTracksMenu() {
    }

    public void hideAudioTracksMenu() {
    }
}
