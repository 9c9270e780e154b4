// Stand-in for AVLoadingIndicatorView (not served by any registry): an animated loading indicator view.
package com.wang.avi;

import android.content.Context;
import android.view.View;

/**
 * Keeps the indicator name and colour it is given. The animation itself is not rebuilt, so the
 * view draws nothing.
 */
public class AVLoadingIndicatorView extends View {
    private String indicatorName;
    private int indicatorColor;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public void setIndicator(String indicatorName) {
        this.indicatorName = indicatorName;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }
}
