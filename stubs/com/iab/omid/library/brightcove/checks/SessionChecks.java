// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): argument and session state checks.
package com.iab.omid.library.brightcove.checks;

import com.iab.omid.library.brightcove.adsession.AdSessionImpl;

public final class SessionChecks {
    private SessionChecks() {
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotFinished(AdSessionImpl session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkStarted(AdSessionImpl session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(session);
    }
}
