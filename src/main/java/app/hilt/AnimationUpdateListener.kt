package app.hilt

import android.animation.ValueAnimator
import android.view.View
import com.ixronia.player.presentation.player.PlayerFragment

/**
 * Applies each animated Int: built with the player fragment it is the progress of the
 * next-episode countdown bar (loadingBar; dropped once the binding is gone), built with a view it
 * is that view's background colour.
 */
class AnimationUpdateListener private constructor(
    private val fragment: PlayerFragment?,
    private val view: View?,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(fragment: PlayerFragment) : this(fragment, null)

    constructor(view: View) : this(null, view)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // animatedValue must be an Int (ofInt, or ofObject with ArgbEvaluator), or the cast throws.
        val value = animator.animatedValue as Int
        if (fragment != null) {
            fragment.binding?.loadingBar?.progress = value
        } else {
            view?.setBackgroundColor(value)
        }
    }
}
