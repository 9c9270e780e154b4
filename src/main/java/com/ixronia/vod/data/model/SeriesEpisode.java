/*
 * Episode with series, season and episode number added; Gson also accepts show_id and show_name
 * for the two series fields.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesEpisode extends Episode implements Serializable {
    @SerializedName(alternate = {"show_id"}, value = "series_id")
    public String seriesId;
    @SerializedName(alternate = {"show_name"}, value = "series_name")
    public String seriesName;
    @SerializedName("season_id")
    public String seasonId;
    /**
     * Stays 0 when the JSON has no episode_number key.
     */
    @SerializedName("episode_number")
    public int episodeNumber;
}
