/*
 * Playback span sent as JSON under the keys id, key, from and to, giving the video, its type and
 * its start and end times.
 */
package com.ixronia.player.data.models;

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

    public VideoLog(String videoId, String videoType, int startTime, int endTime) {
        this.videoId = videoId;
        this.videoType = videoType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Records only a start; the end time is set to 0.
     */
    public VideoLog(String videoId, String videoType, int startTime) {
        this(videoId, videoType, startTime, 0);
    }
}
