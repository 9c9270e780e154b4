/*
 * Gson model pointing at a season and an episode, with the season and episode numbers kept as
 * strings.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContinueWatching implements Serializable {

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("episode_id")
    public String episodeId;

    /**
     * Sets only the two ids; the number fields stay null.
     */
    public ContinueWatching(String seasonId, String episodeId) {
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }

    public ContinueWatching() {
    }

}
