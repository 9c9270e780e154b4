/*
 * Team plus a goal count that Gson reads from either "goals" or "score".
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

public class MatchTeam extends Team
{
    @SerializedName (alternate = "score", value = "goals")
    public int goals;
    
    public MatchTeam(String name, String logo, int goals)
    {
        super(name, logo);
        this.goals = goals;
    }
}
