/*
 * Intro skip window and outro end time, read from JSON and stored in Room table SkipIntro.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "SkipIntro")
public class SkipIntro implements Serializable {

    /**
     * Named nextEpisodeTime in code but mapped to end_outro_time in both the JSON and the column.
     */
    @SerializedName("end_outro_time")
    @ColumnInfo(name = "end_outro_time")
    public int nextEpisodeTime;

    @SerializedName("skip_intro_start")
    @ColumnInfo(name = "skip_intro_start")
    public int skipIntroStart;

    @SerializedName("skip_intro_end")
    @ColumnInfo(name = "skip_intro_end")
    public int skipIntroEnd;
}
