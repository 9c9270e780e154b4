/*
 * Adds season number, season name and default episode to Item; all of Item's fields and getters
 * still apply.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class Season extends Item {
    @SerializedName("season_number")
    public String season_number;

    @SerializedName("season_name")
    public String seasonName;

    @SerializedName("default_episode")
    public Episode defaultEpisode;
}
