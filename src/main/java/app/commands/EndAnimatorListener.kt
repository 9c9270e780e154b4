/*
 * Listener for the slide-out animation; its end callback only defers to the adapter's default.
 */
package app.commands

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
