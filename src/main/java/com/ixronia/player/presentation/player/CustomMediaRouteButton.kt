/*
 * A MediaRouteButton whose click first runs an optional callback and then the normal route button
 * click handling.
 */
package com.ixronia.player.presentation.player

import android.content.Context
import android.util.AttributeSet
import androidx.mediarouter.app.MediaRouteButton

class CustomMediaRouteButton : MediaRouteButton {
    /**
     * Set by whoever owns the button; while it is null a click gets only the base behaviour.
     */
    var mOnClick: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performClick(): Boolean {
        // The callback runs before super.performClick, so it sees each click before the base route
        // handling does.
        mOnClick?.invoke()
        return super.performClick()
    }
}
