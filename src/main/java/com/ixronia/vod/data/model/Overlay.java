/*
 * Holds one overlay entry from JSON, mapping start, interval, duration and content to fields; it
 * can also be built directly with those four values in that order.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Overlay implements Serializable {

    @SerializedName("start")
    public int startTime;
    @SerializedName("interval")
    public int interval;
    @SerializedName("duration")
    public int duration;
    @SerializedName("content")
    public String sponsorImage;

    public Overlay(int startTime, int interval, int duration, String sponsorImage) {
        this.startTime = startTime;
        this.interval = interval;
        this.duration = duration;
        this.sponsorImage = sponsorImage;
    }

}
