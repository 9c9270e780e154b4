/*
 * Serializable match with a date, home and away teams, a played flag and ids for goals and
 * highlights, mapped by Gson from JSON.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Match implements Serializable
{
    @SerializedName ("goals_id")
    public String goalsId;
    @SerializedName ("highlights_id")
    public String highlightsId;
    @SerializedName ("is_played")
    public boolean isPlayed;
    /**
     * When reading, Gson accepts either "date" or "date_time", and it writes "date"; the two team
     * fields below work the same way with their own pair of names.
     */
    @SerializedName (alternate = "date_time", value = "date")
    public String date;
    @SerializedName (alternate = "home", value = "home_team")
    public MatchTeam homeTeam;
    @SerializedName (alternate = "away", value = "away_team")
    public MatchTeam awayTeam;
    
    public Match(String date, MatchTeam homeTeam, MatchTeam awayTeam, boolean isPlayed)
    {
        this.date = date;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.isPlayed = isPlayed;
    }
}
