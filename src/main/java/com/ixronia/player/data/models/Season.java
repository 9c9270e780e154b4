/*
 * Season item with number, name and default episode from JSON; isSelected has no SerializedName,
 * so Gson maps it under its own field name.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

public class Season extends Item {

    @SerializedName("season_number")
    public String season_number;

    @SerializedName("season_name")
    public String seasonName;

    @SerializedName("default_episode")
    public Episode defaultEpisode;

    public boolean isSelected;
}
