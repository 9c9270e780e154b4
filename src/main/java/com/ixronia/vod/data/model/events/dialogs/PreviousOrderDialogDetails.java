/*
 * Holds a message, a tag and a PreviousOrderListener for a previous-order dialog, all taken from
 * the constructor and exposed read-only.
 */
package com.ixronia.vod.data.model.events.dialogs;

import previousorder.PreviousOrderListener;

public class PreviousOrderDialogDetails
{
    private String                message;
    private String                tag;
    private PreviousOrderListener listener;
    
    /**
     * Parameters come in the order message, tag, listener; because both strings share a type,
     * swapping them still compiles.
     */
    public PreviousOrderDialogDetails(String message, String tag, PreviousOrderListener listener)
    {
        this.message = message;
        this.tag = tag;
        this.listener = listener;
    }
    
    public PreviousOrderListener getListener()
    {
        return listener;
    }
    
    public String getMessage()
    {
        return message;
    }
    
    public String getTag()
    {
        return tag;
    }
}
