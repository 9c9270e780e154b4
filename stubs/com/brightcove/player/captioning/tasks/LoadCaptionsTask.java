// Stand-in for the Brightcove Player SDK (not served by any registry): downloads a WebVTT caption file off the main thread and emits its cues as didLoadClosedCaptions.
package com.brightcove.player.captioning.tasks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brightcove.player.captioning.WebVTTParser;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.WebVTTDocument;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class LoadCaptionsTask {
    private static final String TAG = "LoadCaptionsTask";

    public interface ResponseStreamListener {
        void onStreamReady(InputStream stream);
    }

    private final EventEmitter eventEmitter;
    private final Uri uri;
    private final String type;

    public LoadCaptionsTask(EventEmitter eventEmitter, Uri uri, String type) {
        this.eventEmitter = eventEmitter;
        this.uri = uri;
        this.type = type;
    }

    // The response-stream listener: parses the downloaded WebVTT file and emits its cues on the main thread.
    public static void a(LoadCaptionsTask task, InputStream stream) {
        try {
            WebVTTDocument document = WebVTTParser.parse(stream, "UTF-8");
            final Map<String, Object> properties = new HashMap<>();
            properties.put("captions", document.getCaptions());
            properties.put("captionUri", task.uri);
            properties.put("captionType", task.type);
            new Handler(Looper.getMainLooper()).post(() -> task.eventEmitter.emit("didLoadClosedCaptions", properties));
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Unable to read the captions " + task.uri, e);
        }
    }

    public void start() {
        final ResponseStreamListener parser = stream -> a(this, stream);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    parser.onStreamReady(in);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Unable to load the captions " + uri, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, TAG).start();
    }
}
