/*
 * Episode extends Content with series, season and episode details and changes how the resume point
 * is reported.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class Episode extends Content {

    @SerializedName(value = "series_name", alternate = {"show_name"})
    public String seriesName;

    @SerializedName("episode_number")
    public int episodeNumber;
    /**
     * With no annotation, Gson's default naming matches this field by its own name.
     */
    public String seasonNumber;

    @SerializedName(value = "season_name")
    public String seasonName;

    @SerializedName("no_of_seasons")
    public int seasonsCount;

    /**
     * Returns 0 once fewer than 30,000 units remain or once lastWatchTime passes duration. For
     * example, a duration of 600000 and a lastWatchTime of 580000 leave 20000, so 0 is returned;
     * at 560000 the gap is 40000, so 560000 is returned.
     */
    @Override
    public int getLastWatchTime() {

        if (duration - lastWatchTime < 30 * 1000)
            return 0;
        else
            return lastWatchTime;
    }

}
