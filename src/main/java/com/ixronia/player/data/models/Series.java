/*
 * Series item with its seasons and continue-watching data; Room ignores seasons, so Gson alone
 * fills the list that getDefaultSeason reads.
 */
package com.ixronia.player.data.models;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class Series extends Item {

    @SerializedName("continue_watching")
    public ContinueWatching continueWatching;

    @SerializedName("seasons")
    @Ignore
    public List<Season> seasons;

    public Series() {
    }

    /** Returns the season matching the default season id, or the last season otherwise. */
    public Season getDefaultSeason() {
        // Needs a non-null list of seasons with non-null ids, because equals is called on each
        // season id.
        for (Season season : seasons) {
            if (season.id.equals(defaultSeasonId)) {
                return season;
            }
        }
        // When no season matches, the last season is returned; an empty list throws here.
        return seasons.get(seasons.size() - 1);
    }

    public Series(Item item, ContinueWatching continueWatching, List<Season> seasons) {
        this.setItem(item);
        this.continueWatching = continueWatching;
        this.seasons = seasons;
    }

    public Series(Item item) {
        this.setItem(item);
    }

    public Series(String id, String type) {
        super(id, type);
    }
}
