/*
 * Holds three integer times from JSON; end_outro_time is read into nextEpisodeTime, and an absent
 * key leaves its field at 0.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkipIntro implements Serializable {

    @SerializedName("skip_intro_start")
    public int skipIntroStart;
    @SerializedName("skip_intro_end")
    public int skipIntroEnd;
    @SerializedName("end_outro_time")
    public int nextEpisodeTime;


}
