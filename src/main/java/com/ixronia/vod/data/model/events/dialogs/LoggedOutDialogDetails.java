/*
 * Pairs a ClickAction with a tag for a logged-out dialog; both are set once in the constructor and
 * only read afterwards.
 */
package com.ixronia.vod.data.model.events.dialogs;

import tvplayer.host.ClickAction;

public class LoggedOutDialogDetails
{
    private ClickAction navigator;
    private String tag;
    
    public LoggedOutDialogDetails(ClickAction clickAction, String tag)
    {
        this.navigator = clickAction;
        this.tag = tag;
    }
    
    public ClickAction getNavigator()
    {
        return navigator;
    }
    
    public String getTag()
    {
        return tag;
    }
}
