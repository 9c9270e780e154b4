// Stand-in for the Brightcove Player SDK (not served by any registry): the android.media.MediaPlayer playback engine; only its type is used.
package com.brightcove.player.playback;

public class MediaPlayerPlayback {
    public MediaPlayerPlayback() {
    }
}
