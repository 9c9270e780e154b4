/*
 * Tells a receiver whether a dialog should show and which ActionCallback to hand it; isShow is a
 * boxed Boolean and can be null.
 */
package com.ixronia.vod.data.model.events;

import app.errordialog.ActionCallback;

public class NoNetworkDialogDetials {

    private Boolean isShow;
    private ActionCallback navigator;

    public NoNetworkDialogDetials(Boolean isShow, ActionCallback navigator) {
        this.isShow = isShow;
        this.navigator = navigator;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public ActionCallback getNavigator() {
        return navigator;
    }

}
