// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer playback engine; no renderer is built here, so it holds no player, only its listeners and the source it was given.
package com.brightcove.player.playback;

import com.brightcove.player.model.Source;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoMediaPlayback implements MediaPlayback<ExoPlayer> {
    private Set<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private Source source;

    public ExoMediaPlayback() {
    }

    public void setSource(Source source) {
        this.source = source;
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
