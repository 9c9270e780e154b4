/*
 * Content subtype adding season and series details. Gson reads the series name from either
 * series_name or show_name.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

public class Episode extends Content {

    @SerializedName("season_name")
    public String seasonName;

    @SerializedName("episode_number")
    public int episodeNumber;

    @SerializedName("no_of_seasons")
    public int seasonsCount;

    @SerializedName(value = "series_name", alternate = "show_name")
    public String seriesName;

    public String seasonNumber;

    public Episode(Item item) {
        super.setItem(item);
    }

    public Episode() {
    }

    /**
     * Returns the inherited lastWatchTime field directly.
     */
    @Override
    public int getLastWatchTime() {
        return lastWatchTime;
    }
}
