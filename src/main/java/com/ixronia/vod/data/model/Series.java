/*
 * Gson-mapped series item that adds its season list and continue-watching state to the base item,
 * and picks a default season by matching ids.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Series extends Item {
    @SerializedName("seasons")
    public List<Season> seasons;

    @SerializedName("continue_watching")
    public ContinueWatching continueWatching;
    public Series() {
        super();
    }
    public Series(String id ,
                  String title
                   ) {
        super(id, title);
    }
    /**
     * Requires a non-null seasons list, and an empty list makes the fallback call get(-1) throw.
     */
    public Season getDefaultSeason() {
        for (Season season : seasons) {
            if (season.id.equals(defaultSeasonId))
            {
                return season;
            }
        }
        // No season matches the default id: fall back to the last one.
        return seasons.get(seasons.size() - 1);
    }

}
