/*
 * Observer for dismissEvent that slides the fragment's root view 1000 pixels down over 200
 * milliseconds; requireView throws if the view no longer exists.
 */
package app.commands

import android.view.animation.AccelerateDecelerateInterpolator

class SlideOutAction(private val fragment: CommandsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.requireView().animate()
            .translationY(1000F)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(EndAnimatorListener())
            .start()
    }
}
