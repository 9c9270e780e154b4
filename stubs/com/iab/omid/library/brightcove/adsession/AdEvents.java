// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the ad events of a session.
package com.iab.omid.library.brightcove.adsession;

import com.iab.omid.library.brightcove.bridge.JsBridge;
import com.iab.omid.library.brightcove.checks.SessionChecks;

public final class AdEvents {
    public final AdSessionImpl adSession;
    public boolean loaded;

    private AdEvents(AdSessionImpl adSession) {
        this.adSession = adSession;
    }

    /**
     * @throws IllegalArgumentException if adSession is null
     * @throws IllegalStateException    if the session has finished
     */
    public static AdEvents createAdEvents(AdSession adSession) {
        SessionChecks.checkNotNull(adSession, "AdSession is null");
        AdSessionImpl session = (AdSessionImpl) adSession;
        SessionChecks.checkNotFinished(session);
        return new AdEvents(session);
    }

    /**
     * Reports that the ad loaded; allowed once, on a started session.
     */
    public void loaded() {
        SessionChecks.checkStarted(adSession);
        if (loaded) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        JsBridge.callMethod(adSession.statePublisher.getWebView(), "publishLoadedEvent");
        loaded = true;
    }
}
