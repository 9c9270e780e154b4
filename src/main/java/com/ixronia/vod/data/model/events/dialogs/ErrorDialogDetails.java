/*
 * Bundles an error message, two button labels, an ActionCallback and a tag for an error dialog,
 * all fixed at construction and exposed only through getters.
 */
package com.ixronia.vod.data.model.events.dialogs;

import app.errordialog.ActionCallback;

public class ErrorDialogDetails
{
    private String         errorMessage;
    private String         positiveButtonText;
    private String         negativeButtonText;
    private ActionCallback navigator;
    private String         tag;
    
    /**
     * The actionNavigator argument is stored in the field named navigator, which getNavigator
     * returns. No argument is checked, so a null value is stored as given.
     */
    public ErrorDialogDetails(String errorMessage, String positiveButtonText, String negativeButtonText, ActionCallback actionNavigator, String tag)
    {
        this.errorMessage = errorMessage;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.navigator = actionNavigator;
        this.tag = tag;
    }
    
    public String getErrorMessage()
    {
        return errorMessage;
    }
    
    public ActionCallback getNavigator()
    {
        return navigator;
    }
    
    public String getNegativeButtonText()
    {
        return negativeButtonText;
    }
    
    public String getPositiveButtonText()
    {
        return positiveButtonText;
    }
    
    public String getTag()
    {
        return tag;
    }
}
