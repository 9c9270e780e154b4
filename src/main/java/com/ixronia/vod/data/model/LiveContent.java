/*
 * Extends Content with the live_streaming JSON object, and treats a missing stream as offline with
 * an empty start date.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class LiveContent extends Content {

    @SerializedName("live_streaming")
    public LiveStream liveStream;

    @SuppressWarnings("WeakerAccess")
    public LiveContent(String id, String type) {
        super(id, type);
    }

    public boolean isOnline() {
        return liveStream != null && liveStream.isOnline;
    }

    /**
     * Returns "" only when liveStream is null; a present stream with no start_date still returns
     * null.
     */
    public String getStartDate() {
        return liveStream == null ? "" : liveStream.startDate;
    }
}
