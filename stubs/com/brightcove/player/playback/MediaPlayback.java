// Stand-in for the Brightcove Player SDK (not served by any registry): the playback engine behind a video display.
package com.brightcove.player.playback;

public interface MediaPlayback<T> {
    boolean isPlayingAudioOnly();

    float getVolume();
}
