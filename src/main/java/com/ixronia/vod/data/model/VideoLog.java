/*
 * Records a span of one video, written with the JSON names id, key, from and to for its id, type,
 * start and end.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoLog implements Serializable {

    @SerializedName("id")
    public String videoId;
    @SerializedName("key")
    public String videoType;
    @SerializedName("from")
    public int startTime;
    @SerializedName("to")
    public int endTime;

    /**
     * Delegates to the four-argument constructor, so endTime starts at 0.
     */
    public VideoLog(String videoId, String videoType, int startTime) {
        this(videoId, videoType, startTime, 0);
    }

    public VideoLog(String videoId, String videoType, int startTime, int endTime) {
        this.videoId = videoId;
        this.videoType = videoType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
