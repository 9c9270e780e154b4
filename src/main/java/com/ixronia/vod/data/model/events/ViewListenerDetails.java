/*
 * Pairs an @IdRes view id with the click listener to attach to that view; the listener is stored
 * as given.
 */
package com.ixronia.vod.data.model.events;

import android.view.View;

import androidx.annotation.IdRes;

public class ViewListenerDetails {

    @IdRes
    private int viewId;
    private View.OnClickListener clickListener;

    public ViewListenerDetails(int viewId, View.OnClickListener clickListener) {
        this.viewId = viewId;
        this.clickListener = clickListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getViewId() {
        return viewId;
    }
}
