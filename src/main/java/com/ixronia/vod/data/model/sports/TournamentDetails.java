/*
 * Tournament subtype with categories, featured matches and flags for whether fixtures and
 * standings exist, each with a getter and a setter. Instances come from
 * TournamentDetailsDeserializer, which rebuilds the JSON before Gson maps it here.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.Category;

import java.util.List;

public class TournamentDetails extends Tournament
{
    private List<Category> categories;
    @SerializedName ("featured_matches")
    private List<TournamentMatch> featuredMatches;
    /**
     * Read from has_matches but exposed as hasFixtures().
     */
    @SerializedName ("has_matches")
    private boolean hasFixtures;
    @SerializedName ("has_standings")
    private boolean hasStandings;
    
    public List<Category> getCategories()
    {
        return categories;
    }
    
    /**
     * The fully qualified type is the same TournamentMatch class that lives in this package.
     */
    public List<com.ixronia.vod.data.model.sports.TournamentMatch> getFeaturedMatches()
    {
        return featuredMatches;
    }
    
    public boolean hasFixtures()
    {
        return hasFixtures;
    }
    
    public boolean hasStandings()
    {
        return hasStandings;
    }
    
    public void setCategories(List<Category> categories)
    {
        this.categories = categories;
    }
    
    public void setFeaturedMatches(List<com.ixronia.vod.data.model.sports.TournamentMatch> featuredMatches)
    {
        this.featuredMatches = featuredMatches;
    }
    
    public void setHasFixtures(boolean hasFixtures)
    {
        this.hasFixtures = hasFixtures;
    }
    
    public void setHasStandings(boolean hasStandings)
    {
        this.hasStandings = hasStandings;
    }
}
