/*
 * Serializable snapshot of an episode's per-user state (the favourite and watch-later flags with
 * their ids, plus the last watch time) copied out of an Episode and written under its own JSON
 * keys.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEpisodeDetails implements Serializable {
    @SerializedName("is_favourite")
    public boolean isFavourite;
    @SerializedName("favourite_id")
    public String favoriteId;
    @SerializedName("watch_later_flag")
    public boolean isWatchLater;
    @SerializedName("watch_later_id")
    public String watchLaterId;
    @SerializedName("end_watch_time")
    public float lastWatchTime;

    /**
     * Copies field by field, so a null episode throws NullPointerException.
     */
    public UserEpisodeDetails(Episode episode) {
        isFavourite = episode.isFavourite;
        favoriteId = episode.favouriteId;
        isWatchLater = episode.isWatchLater;
        watchLaterId = episode.watchLaterId;
        lastWatchTime = episode.lastWatchTime;
    }
}
