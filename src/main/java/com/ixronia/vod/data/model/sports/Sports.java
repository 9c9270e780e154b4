/*
 * Top-level sports model holding categories, featured tournaments, tournaments and the name of the
 * tournaments section, each with a getter and a setter. It is Serializable. SportsDeserializer
 * produces instances by reshaping the source JSON into a new object and letting Gson map that
 * object onto these fields.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.Category;

import java.io.Serializable;
import java.util.List;

public class Sports implements Serializable
{
    /**
     * Has no annotation, so Gson reads this from a member named categories.
     */
    private List<Category> categories;
    @SerializedName ("featured_tournaments")
    private List<FeaturedTournament> featuredTournaments;
    @SerializedName ("tournaments")
    private List<Tournament> tournaments;
    @SerializedName ("tournaments_name")
    private String tournamentsCategoryName;
    
    public List<Category> getCategories()
    {
        return categories;
    }
    
    public List<FeaturedTournament> getFeaturedTournaments()
    {
        return featuredTournaments;
    }
    
    public List<Tournament> getTournaments()
    {
        return tournaments;
    }
    
    public String getTournamentsCategoryName()
    {
        return tournamentsCategoryName;
    }
    
    public void setCategories(List<Category> categories)
    {
        this.categories = categories;
    }
    
    public void setFeaturedTournaments(List<FeaturedTournament> featuredTournaments)
    {
        this.featuredTournaments = featuredTournaments;
    }
    
    public void setTournaments(List<Tournament> tournaments)
    {
        this.tournaments = tournaments;
    }
    
    public void setTournamentsCategoryName(String tournamentsCategoryName)
    {
        this.tournamentsCategoryName = tournamentsCategoryName;
    }
}
