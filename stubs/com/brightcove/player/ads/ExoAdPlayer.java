// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer-based client-side ad player; only its type is used.
package com.brightcove.player.ads;

public class ExoAdPlayer {
    public ExoAdPlayer() {
    }
}
