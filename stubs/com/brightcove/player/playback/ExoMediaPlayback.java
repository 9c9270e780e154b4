// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer playback engine; no renderer is built here, so it holds no player, only its listeners, the source it was given and whether it should play.
package com.brightcove.player.playback;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Source;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoMediaPlayback implements MediaPlayback<ExoPlayer> {
    private Set<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private Source source;
    private boolean playWhenReady;
    private long seekPosition;

    public ExoMediaPlayback() {
    }

    public void setSource(Source source) {
        this.source = source;
    }

    // Listener of the source event: the selected source becomes the playback's source.
    public static void o(ExoMediaPlayback playback, Event event) {
        if ("didSelectSource".equals(event.getType())) {
            playback.setSource(event.getProperty("source", Source.class));
        }
    }

    // Listener of the transport events: play asks for playback, pause and stop withdraw it.
    public static void n(ExoMediaPlayback playback, Event event) {
        if ("play".equals(event.getType())) {
            playback.playWhenReady = true;
        } else if ("pause".equals(event.getType()) || "stop".equals(event.getType())) {
            playback.playWhenReady = false;
        }
    }

    // Listener of the seek event: the asked position (ms) becomes the playback position to seek to.
    public static void t(ExoMediaPlayback playback, Event event) {
        if ("seekTo".equals(event.getType())) {
            playback.seekPosition = event.getLongProperty("seekPosition");
        }
    }

    // A source whose URL names an audio file carries no picture.
    @Override
    public boolean isPlayingAudioOnly() {
        String url = source == null ? null : source.getUrl();
        if (url == null) {
            return false;
        }
        String path = url.split("[?#]")[0].toLowerCase(Locale.ROOT);
        return path.endsWith(".mp3") || path.endsWith(".m4a") || path.endsWith(".aac");
    }

    // Nothing changes the output volume, so it stays at full scale.
    @Override
    public float getVolume() {
        return 1f;
    }
}
