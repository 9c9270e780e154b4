/*
 * Animates a frame layout's background from one ARGB color to another over the duration, passing
 * each interpolated value to an AnimationUpdateListener for the view and start or end events to
 * the optional listener.
 */
package bindingadapters

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.hilt.AnimationUpdateListener
import app.home3.TvBackgroundAnimListener

object ColorAnimator {
    fun animateBackground(view: FrameLayout, startColor: Int, endColor: Int, duration: Long, bgAnimListener: TvBackgroundAnimListener?) {
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimator.duration = duration

        colorAnimator.addUpdateListener(AnimationUpdateListener(view = view))
        bgAnimListener?.let {
            colorAnimator.addListener(it)
        }
        colorAnimator.start()
    }
}
