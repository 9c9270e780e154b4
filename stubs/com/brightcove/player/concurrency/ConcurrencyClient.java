// Stand-in for the Brightcove Player SDK (not served by any registry): the client of the vendor's stream-concurrency service; that service is not reachable from here, so it only holds its request headers and listener and reports no sessions.
package com.brightcove.player.concurrency;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConcurrencyClient {
    public interface SessionsListener {
        void onGetActiveSessions(ArrayList<?> sessions);
    }

    private final Map<String, String> requestHeaders = new HashMap<>();
    private SessionsListener sessionsListener;

    public ConcurrencyClient() {
    }

    public void setRequestHeaders(Map<String, String> headers) {
        requestHeaders.clear();
        if (headers != null) {
            requestHeaders.putAll(headers);
        }
    }

    public void setSessionsListener(SessionsListener listener) {
        this.sessionsListener = listener;
    }
}
