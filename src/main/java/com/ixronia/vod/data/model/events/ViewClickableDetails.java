/*
 * Pairs an @IdRes view id with the clickable state to apply to that view.
 */
package com.ixronia.vod.data.model.events;

import androidx.annotation.IdRes;

public class ViewClickableDetails {

    @IdRes
    private int viewId;
    private boolean isClickable;

    public ViewClickableDetails(int viewId, boolean isClickable) {
        this.viewId = viewId;
        this.isClickable = isClickable;
    }

    public int getViewId() {
        return viewId;
    }

    public boolean isClickable() {
        return isClickable;
    }
}
