package com.ixronia.vod.ui.tv.seriesListEpisode

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Implementation for a slowly scrolling RecyclerView.
 */
class SlowRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    override fun fling(velX: Int, velY: Int): Boolean {
        // Vertical fling speed is capped at 100 in either direction.
        val velocityY = abs(velY).coerceAtMost(100)
        // sign() restores the original direction after clamping the magnitude, and a zero velocity
        // stays zero. For example, velY = -450 becomes 100 * -1.0 = -100, and velX passes through
        // unchanged.
        return super.fling(velX, (velocityY * sign(velY.toDouble())).toInt())
    }
}
