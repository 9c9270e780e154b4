/*
 * Serializable featured match with its date_time, a live flag and home and away teams, each team
 * accepted under either of two JSON names.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TournamentMatch implements Serializable
{
    @SerializedName ("date_time")
    public String  date;
    @SerializedName ("is_live")
    public boolean isLive;
    @SerializedName (alternate = "home", value = "home_team")
    public Team    homeTeam;
    @SerializedName (alternate = "away", value = "away_team")
    public Team    awayTeam;
}
