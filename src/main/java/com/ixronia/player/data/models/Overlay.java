/*
 * Overlay timing and image, read from JSON and stored by Room in table Overlay; the JSON content
 * field lands in sponsorImage.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "Overlay")
public class Overlay implements Serializable {

    @SerializedName("start")
    @ColumnInfo(name = "Overlay_start")
    public int startTime;

    @SerializedName("interval")
    @ColumnInfo(name = "Overlay_interval")
    public int interval;

    @SerializedName("duration")
    @ColumnInfo(name = "Overlay_duration")
    public int duration;

    @SerializedName("content")
    @ColumnInfo(name = "Overlay_content")
    public String sponsorImage;

    /**
     * This is the only constructor and it sets all four fields, so Room builds rows through it by
     * matching parameter names to fields.
     */
    public Overlay(int startTime, int interval, int duration, String sponsorImage) {
        this.startTime = startTime;
        this.interval = interval;
        this.duration = duration;
        this.sponsorImage = sponsorImage;
    }
}
