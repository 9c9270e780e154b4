/*
 * Pairs an @IdRes view id with whether that view should be visible.
 */
package com.ixronia.vod.data.model.events;

import androidx.annotation.IdRes;

public class ViewVisibilityDetails {

    @IdRes
    private int viewId;
    private boolean isVisible;

    public ViewVisibilityDetails(int viewId, boolean isVisible) {
        this.viewId = viewId;
        this.isVisible = isVisible;
    }

    public int getViewId() {
        return viewId;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
