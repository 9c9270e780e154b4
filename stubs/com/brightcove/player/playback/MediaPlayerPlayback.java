// Stand-in for the Brightcove Player SDK (not served by any registry): the android.media.MediaPlayer playback engine; no player is built here, it keeps the source it was given and whether it should play.
package com.brightcove.player.playback;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Source;

public class MediaPlayerPlayback {
    private Source source;
    private boolean playWhenReady;

    public MediaPlayerPlayback() {
    }

    // Listener of the transport events: play asks for playback, pause and stop withdraw it.
    public static void k(MediaPlayerPlayback playback, Event event) {
        if ("play".equals(event.getType())) {
            playback.playWhenReady = true;
        } else if ("pause".equals(event.getType()) || "stop".equals(event.getType())) {
            playback.playWhenReady = false;
        }
    }

    // Listener of the source event: the selected source becomes the playback's source.
    public static void t(MediaPlayerPlayback playback, Event event) {
        if ("didSelectSource".equals(event.getType())) {
            playback.source = event.getProperty("source", Source.class);
        }
    }
}
