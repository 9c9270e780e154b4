// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer-based client-side ad player; it keeps whether an ad is playing (no ad is rendered here).
package com.brightcove.player.ads;

import com.brightcove.player.event.Event;

public class ExoAdPlayer {
    private boolean adPlaying;

    public ExoAdPlayer() {
    }

    // Listener of the ad events: an ad that starts or resumes is playing until it pauses, ends or fails.
    public static void m(ExoAdPlayer player, Event event) {
        switch (event.getType()) {
            case "adStarted":
            case "adResumed":
                player.adPlaying = true;
                break;
            case "adPaused":
            case "adCompleted":
            case "adError":
                player.adPlaying = false;
                break;
            default:
                break;
        }
    }
}
