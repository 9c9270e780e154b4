// Stand-in for the Ooyala Android SDK (not served by any registry): the layout that hosts the Ooyala player.
package com.ooyala.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container; the Ooyala player that would render into it is not rebuilt.
 */
public class OoyalaPlayerLayout extends FrameLayout {
    public OoyalaPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
