// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): an ad session.
package com.iab.omid.library.brightcove.adsession;

/**
 * A measurement session for one ad. AdSessionImpl is the only kind.
 */
public abstract class AdSession {
    public abstract void start();
}
