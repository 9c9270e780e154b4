package bindingadapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a view at the end of a disappearing animation
 */
public final class HideOnAnimationEnd extends AnimatorListenerAdapter {

	public final View view;

	public HideOnAnimationEnd(final View view) {
		super();
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		view.setVisibility(View.GONE);
	}
}
