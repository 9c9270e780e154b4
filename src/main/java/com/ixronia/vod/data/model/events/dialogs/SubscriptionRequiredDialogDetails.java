/*
 * Pairs a FragmentState, stored and returned as the navigator, with a tag for a
 * subscription-required dialog; both are fixed at construction.
 */
package com.ixronia.vod.data.model.events.dialogs;

import fragments2.FragmentState;

public class SubscriptionRequiredDialogDetails
{
    private FragmentState navigator;
    private String        tag;
    
    public SubscriptionRequiredDialogDetails(FragmentState navigator, String tag)
    {
        this.navigator = navigator;
        this.tag = tag;
    }
    
    public FragmentState getNavigator()
    {
        return navigator;
    }
    
    public String getTag()
    {
        return tag;
    }
}
