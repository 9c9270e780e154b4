/*
 * Content entry with optional live-stream data; its getters fall back to an empty start date and
 * to offline when no stream is attached.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

public class LiveContent extends Content {

    @SerializedName("live_streaming")
    public LiveStream liveStream;

    public LiveContent(String id, String type) {
        super(id, type);
    }

    /**
     * Builds a live entry from plain content by copying the shared fields before calling setItem.
     */
    public LiveContent(Content content) {
        super(content.id, content.type);
        this.skipIntro = content.skipIntro;
        this.adsId = content.adsId;
        this.overlay = content.overlay;
        setItem(content);
    }

    public String getStartDate() {
        return liveStream == null ? "" : liveStream.startDate;
    }

    public boolean isOnline() {
        return liveStream != null && liveStream.isOnline;
    }
}
