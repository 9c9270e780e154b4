// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the media events of a video ad session.
package com.iab.omid.library.brightcove.adsession.media;

import com.iab.omid.library.brightcove.adsession.AdSession;
import com.iab.omid.library.brightcove.adsession.AdSessionImpl;

/**
 * Checks each event against its session as the SDK does. The measurement script that would
 * receive the events is not rebuilt, so nothing is published.
 */
public final class MediaEvents {
    /**
     * The session the events belong to; the SDK names this field a.
     */
    public final AdSessionImpl a;

    private MediaEvents(AdSessionImpl adSession) {
        this.a = adSession;
    }

    /**
     * @throws IllegalArgumentException if adSession is null
     * @throws IllegalStateException    if the session has finished
     */
    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        AdSessionImpl session = (AdSessionImpl) adSession;
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        return new MediaEvents(session);
    }

    /**
     * @param volume the player volume, from 0 to 1
     */
    public void volumeChange(float volume) {
        if (volume < 0.0F || volume > 1.0F) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        checkStarted();
    }

    public void playerStateChange(PlayerState playerState) {
        if (playerState == null) {
            throw new IllegalArgumentException("PlayerState is null");
        }
        checkStarted();
    }

    private void checkStarted() {
        if (!a.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (a.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
