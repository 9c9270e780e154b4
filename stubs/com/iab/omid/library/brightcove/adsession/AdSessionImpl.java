// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the ad session.
package com.iab.omid.library.brightcove.adsession;

import com.iab.omid.library.brightcove.bridge.JsBridge;
import com.iab.omid.library.brightcove.internal.AdSessionRegistry;
import com.iab.omid.library.brightcove.internal.Obstruction;
import com.iab.omid.library.brightcove.internal.OmidManager;
import com.iab.omid.library.brightcove.publisher.AdSessionStatePublisher;
import com.iab.omid.library.brightcove.sdk.OmidSdk;
import com.iab.omid.library.brightcove.weakreference.ViewReference;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds the session state that the tracker reads and changes: the measured view, the friendly
 * obstructions, whether it started, finished and reported its impression, and the publisher of its
 * events.
 */
public final class AdSessionImpl extends AdSession {
    /**
     * Letters, digits and spaces only: what a friendly obstruction's detailed reason may hold.
     */
    public static final Pattern DETAILED_REASON_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");

    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public ViewReference adView = new ViewReference(null);
    public final ArrayList<Obstruction> obstructions = new ArrayList<>();
    public AdSessionStatePublisher statePublisher = new AdSessionStatePublisher();
    public boolean started;
    public boolean finished;
    public boolean impressionOccurred;

    public AdSessionImpl(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
        AdSessionRegistry.INSTANCE.sessions.add(this);
    }

    /**
     * Makes the session active. Starting twice or after the end does nothing; the first active
     * session brings up the SDK's shared observers.
     */
    @Override
    public void start() {
        if (started || finished) {
            return;
        }
        if (!OmidSdk.INSTANCE.active) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        started = true;
        AdSessionRegistry registry = AdSessionRegistry.INSTANCE;
        boolean hadActiveSessions = registry.activeSessions.size() > 0;
        registry.activeSessions.add(this);
        if (!hadActiveSessions) {
            OmidManager.getInstance().startObserving();
        }
        JsBridge.callMethod(statePublisher.getWebView(), "startSession");
    }
}
