/*
 * Carries the season list, the selected season, a SeasonsDialogListener and a tag for a seasons
 * dialog; all values come from the constructor and are only read afterwards.
 */
package com.ixronia.vod.data.model.events.dialogs;

import com.ixronia.player.data.models.Season;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogListener;

import java.util.ArrayList;

public class SeasonsDialogDetails
{
    private ArrayList<Season>    seasons;
    private Season               currentSeason;
    private SeasonsDialogListener navigator;
    private String               tag;
    
    /**
     * The list is kept by reference, not copied, so any later change the caller makes to it shows
     * through getSeasons.
     */
    public SeasonsDialogDetails(ArrayList<Season> seasons, Season currentSeason, SeasonsDialogListener navigator, String tag)
    {
        this.seasons = seasons;
        this.currentSeason = currentSeason;
        this.navigator = navigator;
        this.tag = tag;
    }
    
    
    public Season getCurrentSeason()
    {
        return currentSeason;
    }
    
    public SeasonsDialogListener getNavigator()
    {
        return navigator;
    }
    
    public ArrayList<Season> getSeasons()
    {
        return seasons;
    }
    
    public String getTag()
    {
        return tag;
    }
    
}
