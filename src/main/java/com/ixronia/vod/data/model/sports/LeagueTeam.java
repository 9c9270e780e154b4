/*
 * Team with standings figures (rank, played, won, draw, lost, points), all set at once by the
 * constructor or directly through the public fields.
 */
package com.ixronia.vod.data.model.sports;

public class LeagueTeam extends Team
{
    public int draw;
    public int lost;
    public int played;
    public int points;
    public int rank;
    public int won;
    
    public LeagueTeam(String name, String logo, int rank, int played, int won, int draw, int lost, int points)
    {
        super(name, logo);
        this.rank = rank;
        this.played = played;
        this.won = won;
        this.draw = draw;
        this.lost = lost;
        this.points = points;
    }
}
