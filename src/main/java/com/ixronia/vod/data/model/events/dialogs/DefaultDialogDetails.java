/*
 * Carries everything a generic dialog shows: an icon resource id, a title, a message, two button
 * labels, a listener, a tag and a cancelable flag. Every value comes from the single constructor
 * and is read back through getters, and nothing in this class changes a value afterwards.
 */
package com.ixronia.vod.data.model.events.dialogs;

import dialog.DialogListener;

public class DefaultDialogDetails
{
    private String         title;
    private String         message;
    private String         positiveText;
    private String         negativeText;
    /**
     * Unlike the other fields, this one has package access, so code in the same package can read
     * or change it directly without going through the getter.
     */
    int iconDrawableId;
    private DialogListener navigator;
    private String         tag;
    private boolean        isCancelable;
    
    public DefaultDialogDetails(int iconDrawableId, String title, String message, String positiveText, String negativeText, DialogListener navigator, String tag, boolean isCancelable)
    {
        this.iconDrawableId = iconDrawableId;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.navigator = navigator;
        this.tag = tag;
        this.isCancelable = isCancelable;
    }
    
    public int getIconDrawableId()
    {
        return iconDrawableId;
    }
    
    public String getMessage()
    {
        return message;
    }
    
    public DialogListener getNavigator()
    {
        return navigator;
    }
    
    public String getNegativeText()
    {
        return negativeText;
    }
    
    public String getPositiveText()
    {
        return positiveText;
    }
    
    public String getTag()
    {
        return tag;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public boolean isCancelable()
    {
        return isCancelable;
    }
}
