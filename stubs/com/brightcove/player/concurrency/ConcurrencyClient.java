// Stand-in for the Brightcove Player SDK (not served by any registry): the client of the vendor's stream-concurrency service.
// That service can't be had, so the client sends its heartbeat (the request headers the app gives it: BCOV-Auth, video)
// to the API server stand-in's heartbeat route (under the setting brightcove.playback.url). A refusal ends the session as
// the SDK does: gscMaxConcurrencyReached with the service's message, then gscHeartbeatStopped, on the video view's bus.
package com.brightcove.player.concurrency;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConcurrencyClient {
    public interface SessionsListener {
        void onGetActiveSessions(ArrayList<?> sessions);
    }

    private final Map<String, String> requestHeaders = new HashMap<>();
    private final EventEmitter eventEmitter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SessionsListener sessionsListener;

    public ConcurrencyClient(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    /** New headers start the session of their video with a heartbeat. */
    public void setRequestHeaders(Map<String, String> headers) {
        requestHeaders.clear();
        if (headers != null) {
            requestHeaders.putAll(headers);
        }
        Map<String, String> sent = new HashMap<>(requestHeaders);
        new Thread(() -> heartbeat(sent), "concurrency").start();
    }

    public void setSessionsListener(SessionsListener listener) {
        this.sessionsListener = listener;
    }

    private void heartbeat(Map<String, String> headers) {
        try (InputStream settings = ConcurrencyClient.class.getClassLoader().getResourceAsStream("app-settings.properties")) {
            Properties p = new Properties();
            p.load(settings);
            HttpURLConnection http = (HttpURLConnection) new URL(p.getProperty("brightcove.playback.url") + "heartbeat/"
                    + headers.get("video")).openConnection();
            http.setRequestProperty("BCOV-Auth", headers.getOrDefault("BCOV-Auth", ""));
            if (http.getResponseCode() == 403) {
                String message = new String(http.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> {
                    eventEmitter.emit("gscMaxConcurrencyReached", Collections.singletonMap("gscMaxConcurrencyReachedMessage", message));
                    eventEmitter.emit("gscHeartbeatStopped", Collections.singletonMap("gscHeartbeatStoppedMessage", message));
                });
            }
        } catch (Exception e) {
            // A heartbeat the service did not answer leaves the session as it was.
        }
    }
}
