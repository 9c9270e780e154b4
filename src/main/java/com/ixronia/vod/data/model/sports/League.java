/*
 * Tournament subtype holding the current week, that week's matches and all league weeks, which
 * Gson fills from the current_week, matches and weeks members. Setters let code replace each value
 * after parsing.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class League extends Tournament
{
    @SerializedName ("current_week")
    private LeagueWeek currentWeek;
    @SerializedName ("matches")
    private List<Match> currentWeekMatches;
    @SerializedName ("weeks")
    private List<LeagueWeek> leagueWeeks;
    
    public LeagueWeek getCurrentWeek()
    {
        return currentWeek;
    }
    
    public List<Match> getCurrentWeekMatches()
    {
        return currentWeekMatches;
    }
    
    /**
     * Returns the stored list itself, so callers share it and can change it.
     */
    public List<LeagueWeek> getLeagueWeeks()
    {
        return leagueWeeks;
    }
    
    public void setCurrentWeek(LeagueWeek currentWeek)
    {
        this.currentWeek = currentWeek;
    }
    
    public void setCurrentWeekMatches(List<Match> currentWeekMatches)
    {
        this.currentWeekMatches = currentWeekMatches;
    }
    
    public void setLeagueWeeks(List<LeagueWeek> leagueWeeks)
    {
        this.leagueWeeks = leagueWeeks;
    }
}
