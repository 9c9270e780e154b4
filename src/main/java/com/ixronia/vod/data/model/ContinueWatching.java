/*
 * ContinueWatching records which season and episode to resume, by id and by number, all kept as
 * strings.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ConstantConditions")
public class ContinueWatching implements Serializable {

    @SerializedName("season_number")
    public String seasonNumber;
    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("season_id")
    public String seasonId;
    @SerializedName("episode_id")
    public String episodeId;

    public ContinueWatching() {

    }

    /**
     * Sets only the ids, so the season and episode numbers stay null until Gson or a caller fills
     * them.
     */
    public ContinueWatching(String seasonId, String episodeId) {
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }
}
