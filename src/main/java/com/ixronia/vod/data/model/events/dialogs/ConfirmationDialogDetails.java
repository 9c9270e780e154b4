/*
 * Holds the text and callback a confirmation dialog needs, set only through one of two
 * constructors since the class has no setters. The short constructor fills the message, navigator
 * and tag, and the long one also fills the description and both button labels.
 */
package com.ixronia.vod.data.model.events.dialogs;

import app.dialog.ConfirmationNavigator;

public class ConfirmationDialogDetails
{
    private String         confirmationMessage;
    private String         negativeButton;
    private String         positiveButton;
    private String         description;
    private String         tag;
    private ConfirmationNavigator navigator;

    /**
     * Leaves description, positiveButton and negativeButton null, so callers of those three
     * getters must handle null.
     */
    public ConfirmationDialogDetails(String confirmationMessage, ConfirmationNavigator navigator, String tag)
    {
        this.confirmationMessage = confirmationMessage;
        this.navigator = navigator;
        this.tag = tag;
    }
    
    public String getConfirmationMessage()
    {
        return confirmationMessage;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public ConfirmationNavigator getNavigator()
    {
        return navigator;
    }
    
    public String getNegativeButton()
    {
        return negativeButton;
    }
    
    public String getPositiveButton()
    {
        return positiveButton;
    }
    
    public String getTag()
    {
        return tag;
    }
    
    /**
     * Sets all six fields. Arguments come in the order message, description, positive label,
     * negative label, navigator, tag, which is not the order the fields are declared in, so
     * swapped string arguments still compile.
     */
    public ConfirmationDialogDetails(String confirmationMessage, String description, String positiveButton, String negativeButton, ConfirmationNavigator navigator, String tag)
    {
        this.confirmationMessage = confirmationMessage;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.description = description;
        this.navigator = navigator;
        this.tag = tag;
    }
}
