package app.home3;

import android.animation.Animator;

/**
 * Listens to the TV background colour animation (start, end, cancel and repeat), as
 * ColorAnimator.animateBackground hands it to the animator.
 */
public interface TvBackgroundAnimListener extends Animator.AnimatorListener {
}
