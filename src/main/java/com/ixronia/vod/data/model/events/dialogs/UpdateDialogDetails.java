/*
 * Holds an update dialog's ActionListener, a force-update flag and a tag, all set in the
 * constructor and read through getters.
 */
package com.ixronia.vod.data.model.events.dialogs;

import app.update.ActionListener;

public class UpdateDialogDetails
{
    private ActionListener navigator;
    /**
     * Read through isForceUpdate(); this class never derives or changes the value, so it is
     * whatever the caller passed in.
     */
    private boolean        isForceUpdate;
    private String         tag;
    
    public UpdateDialogDetails(ActionListener navigator, boolean isForceUpdate, String tag)
    {
        this.navigator = navigator;
        this.isForceUpdate = isForceUpdate;
        this.tag = tag;
    }
    
    public ActionListener getNavigator()
    {
        return navigator;
    }
    
    public String getTag()
    {
        return tag;
    }
    
    public boolean isForceUpdate()
    {
        return isForceUpdate;
    }
}
