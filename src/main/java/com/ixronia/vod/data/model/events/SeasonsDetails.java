/*
 * Groups a season list with the id of the season to select first and a flag for whether promos
 * exist.
 */
package com.ixronia.vod.data.model.events;

import com.ixronia.player.data.models.Season;

import java.util.List;

public class SeasonsDetails {

    private List<Season> seasons;
    private String defaultSeasonId;
    private boolean hasPromos;

    /**
     * Takes hasPromos before defaultSeasonId, the reverse of the field order, so callers must
     * match this argument order.
     */
    public SeasonsDetails(List<Season> seasons, boolean hasPromos, String defaultSeasonId) {
        this.seasons = seasons;
        this.hasPromos = hasPromos;
        this.defaultSeasonId = defaultSeasonId;
    }

    public String getDefaultSeasonId() {
        return defaultSeasonId;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public boolean isHasPromos() {
        return hasPromos;
    }
}
