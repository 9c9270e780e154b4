/*
 * Copies each animation frame's value into the next-episode progress bar, so the driving animator
 * must produce Int values.
 */
package app.listeners

import android.animation.ValueAnimator
import android.util.Log
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

class ProgressUpdateListener(val fragment: TvPlayerFragment) :ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws if the animator produces floats instead of ints.
        val progress = animation.animatedValue as Int
        Log.e("difference progress", "$progress")
        // Nothing is set while binding or the bar is null.
        fragment.binding?.nextEpisodeBar?.progress = progress
    }
}
