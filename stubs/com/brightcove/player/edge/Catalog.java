// Stand-in for the Brightcove Player SDK (not served by any registry): the client of the vendor's playback API; it cannot reach those servers, so every request answers the listener's error path.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.network.HttpRequestConfig;

import java.util.Collections;

public class Catalog {
    private static volatile Catalog lastBuilt;

    private final String accountId;

    private Catalog(Builder builder) {
        this.accountId = builder.accountId;
    }

    // The catalog most recently built, or null if none was.
    public static Catalog getInstance() {
        return lastBuilt;
    }

    public void findVideoByID(String videoId, HttpRequestConfig httpRequestConfig, VideoListener listener) {
        unreachable("video id " + videoId, listener);
    }

    public void findVideoByReferenceID(String referenceId, HttpRequestConfig httpRequestConfig, VideoListener listener) {
        unreachable("reference id " + referenceId, listener);
    }

    public void findPlaylistByID(String playlistId, HttpRequestConfig httpRequestConfig, PlaylistListener listener) {
        CatalogError error = unreachableError("playlist id " + playlistId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Collections.singletonList(error)));
    }

    // The playback API is the vendor's server, which is not reachable from here: the request
    // fails like a network error, delivered on the main thread as the SDK does.
    private void unreachable(String what, VideoListener listener) {
        CatalogError error = unreachableError(what);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Collections.singletonList(error)));
    }

    private CatalogError unreachableError(String what) {
        return new CatalogError("Unable to reach the playback API for account " + accountId + " (" + what + ")");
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
