/*
 * Copies each animated Int value into the player's buffer bar progress, doing nothing once the
 * fragment's binding is null.
 */
package app.hilt

import android.animation.ValueAnimator
import com.ixronia.player.presentation.player.PlayerFragment

class ProgressAnimationListener(val fragment: PlayerFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        fragment.binding?.bufferBar?.progress = progress
    }
}
