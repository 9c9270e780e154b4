// Stand-in for the Brightcove Player SDK (not served by any registry): the client of the vendor's playback API. That API
// can't be had, so the catalog asks the app's API server stand-in (the setting brightcove.playback.url in
// app-settings.properties points at it) for the video of an id or reference id, sends the request's BCOV-Auth token and
// query parameters (ad_config_id), and builds the Video from the answer: name, duration, sources by delivery type (an
// SSAI source carries its "vmap" URL), cue points, text tracks and the HLS stream's in-manifest captions. An error answer (an unknown id)
// reaches the listener's error path; both answers are delivered on the main thread, as the SDK does.
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Catalog {
    private static volatile Catalog lastBuilt;
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "catalog");
        t.setDaemon(true);
        return t;
    });

    private final String accountId;
    private final String policy;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Catalog(Builder builder) {
        this.accountId = builder.accountId;
        this.policy = builder.policy;
    }

    // The catalog most recently built, or null if none was.
    public static Catalog getInstance() {
        return lastBuilt;
    }

    public void findVideoByID(String videoId, HttpRequestConfig httpRequestConfig, VideoListener listener) {
        findVideo(videoId, httpRequestConfig, listener);
    }

    public void findVideoByReferenceID(String referenceId, HttpRequestConfig httpRequestConfig, VideoListener listener) {
        findVideo("ref:" + referenceId, httpRequestConfig, listener);
    }

    public void findPlaylistByID(String playlistId, HttpRequestConfig httpRequestConfig, PlaylistListener listener) {
        REQUESTS.execute(() -> {
            try {
                JsonObject answer = request("playlists/" + playlistId, httpRequestConfig).getAsJsonObject();
                List<Video> videos = new ArrayList<>();
                for (JsonElement e : answer.getAsJsonArray("videos")) {
                    videos.add(video(e.getAsJsonObject()));
                }
                main.post(() -> listener.onPlaylist(new Playlist(videos)));
            } catch (Exception e) {
                main.post(() -> listener.onError(Collections.singletonList(new CatalogError(e.getMessage()))));
            }
        });
    }

    private void findVideo(String id, HttpRequestConfig config, VideoListener listener) {
        REQUESTS.execute(() -> {
            try {
                Video video = video(request("videos/" + id, config).getAsJsonObject());
                main.post(() -> listener.onVideo(video));
            } catch (Exception e) {
                main.post(() -> listener.onError(Collections.singletonList(new CatalogError(e.getMessage()))));
            }
        });
    }

    private JsonElement request(String path, HttpRequestConfig config) throws Exception {
        StringBuilder url = new StringBuilder(baseUrl()).append("accounts/").append(accountId).append('/').append(path);
        char sep = '?';
        for (Map.Entry<String, String> p : config.getQueryParameters().entrySet()) {
            url.append(sep).append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue(), "UTF-8"));
            sep = '&';
        }
        HttpURLConnection http = (HttpURLConnection) new URL(url.toString()).openConnection();
        http.setRequestProperty("Accept", "application/json;pk=" + policy);
        String token = config.getBrightcoveAuthorizationToken();
        if (token != null && !token.isEmpty()) {
            http.setRequestProperty("BCOV-Auth", token);
        }
        int code = http.getResponseCode();
        InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
        JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        if (code >= 400) {
            JsonElement message = body.isJsonObject() ? body.getAsJsonObject().get("message") : null;
            throw new Exception(message != null ? message.getAsString() : "HTTP " + code);
        }
        return body;
    }

    private static String baseUrl() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = Catalog.class.getClassLoader().getResourceAsStream("app-settings.properties")) {
            settings.load(in);
        }
        return settings.getProperty("brightcove.playback.url");
    }

    // The playback API's video: durations in ms; each source's type names its delivery.
    static Video video(JsonObject o) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("id", str(o, "id"));
        properties.put("referenceId", str(o, "reference_id"));
        properties.put("name", str(o, "name"));
        properties.put("description", str(o, "description"));
        if (o.has("duration")) {
            properties.put("duration", o.get("duration").getAsInt());
        }
        properties.put("manifestTimestamp", System.currentTimeMillis());
        List<Map<String, Object>> textTracks = new ArrayList<>();
        if (o.has("text_tracks")) {
            for (JsonElement e : o.getAsJsonArray("text_tracks")) {
                textTracks.add(map(e.getAsJsonObject()));
            }
        }
        properties.put("textTracks", textTracks);
        Map<DeliveryType, SourceCollection> collections = new EnumMap<>(DeliveryType.class);
        JsonArray sources = o.has("sources") ? o.getAsJsonArray("sources") : new JsonArray();
        for (JsonElement e : sources) {
            Map<String, Object> sp = map(e.getAsJsonObject());
            sp.put("url", sp.remove("src"));
            DeliveryType type = delivery(str(e.getAsJsonObject(), "type"));
            sp.put("deliveryType", type);
            collections.computeIfAbsent(type, t -> new SourceCollection(new LinkedHashSet<>(), t)).getSources().add(new Source(sp));
        }
        // The stream's in-manifest captions (its HLS SUBTITLES renditions) are the video's caption sources, with the SDK's
        // brightcove:// URI of an in-manifest track.
        List<Pair<Uri, BrightcoveCaptionFormat>> captions = new ArrayList<>();
        for (Source source : collections.containsKey(DeliveryType.HLS) ? collections.get(DeliveryType.HLS).getSources() : new ArrayList<Source>()) {
            try (InputStream in = new URL(source.getUrl()).openStream()) {
                HlsPlaylist playlist = new HlsPlaylistParser().parse(Uri.parse(source.getUrl()), in);
                for (HlsMultivariantPlaylist.Rendition r : playlist instanceof HlsMultivariantPlaylist ? ((HlsMultivariantPlaylist) playlist).subtitles
                        : new ArrayList<HlsMultivariantPlaylist.Rendition>()) {
                    captions.add(new Pair<>(Uri.parse("brightcove://" + r.format.language), BrightcoveCaptionFormat.createCaptionFormat("text/vtt", r.format.language)));
                }
            } catch (Exception e) {
                // A stream whose playlist cannot be read offers no captions.
            }
        }
        if (!captions.isEmpty()) {
            properties.put("captionSources", captions);
        }
        return new Video(properties, collections, new ArrayList<>());
    }

    private static DeliveryType delivery(String type) {
        if (type == null) {
            return DeliveryType.UNKNOWN;
        }
        if (type.contains("mpegURL")) {
            return DeliveryType.HLS;
        }
        if (type.contains("dash")) {
            return DeliveryType.DASH;
        }
        return type.contains("mp4") ? DeliveryType.MP4 : DeliveryType.UNKNOWN;
    }

    private static Map<String, Object> map(JsonObject o) {
        Map<String, Object> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) {
                m.put(e.getKey(), v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
            }
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            Catalog catalog = new Catalog(this);
            lastBuilt = catalog;
            return catalog;
        }
    }
}
