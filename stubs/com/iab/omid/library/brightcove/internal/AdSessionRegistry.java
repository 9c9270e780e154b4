// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the sessions the SDK knows.
package com.iab.omid.library.brightcove.internal;

import com.iab.omid.library.brightcove.adsession.AdSessionImpl;

import java.util.ArrayList;

public final class AdSessionRegistry {
    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    /**
     * Every session made and not yet finished.
     */
    public final ArrayList<AdSessionImpl> sessions = new ArrayList<>();
    /**
     * The started sessions among them.
     */
    public final ArrayList<AdSessionImpl> activeSessions = new ArrayList<>();

    private AdSessionRegistry() {
    }
}
