/*
 * Animator update listener that scales and fades a PinView's animated text. On each frame it
 * applies the animated value to the view's private animator paint, which it reads by reflection,
 * then asks the view to redraw.
 */
package app.ui.pin;

import android.animation.ValueAnimator;

import com.chaos.view.PinView;

public final class PinViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final PinView view;

  public PinViewAnimationListener(PinView view) {

    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values; any other value type throws ClassCastException.
    float animationValue = (float) valueAnimator.getAnimatedValue();
    // The value multiplies both size and opacity; for example, 0.5 gives half the view's text size
    // and an alpha of 127 out of 255.
    animatorPaint(this.view).setTextSize(this.view.getTextSize() * animationValue);
    animatorPaint(this.view).setAlpha((int) (animationValue * 255));
    this.view.postInvalidate();
  }

  // PinView keeps its animator paint private (mAnimatorTextPaint).
  private static android.text.TextPaint animatorPaint(PinView view) {
    // The field is looked up on every call, twice per frame; a missing or inaccessible field ends
    // in an IllegalStateException.
    try {
      java.lang.reflect.Field field = PinView.class.getDeclaredField("mAnimatorTextPaint");
      field.setAccessible(true);
      return (android.text.TextPaint) field.get(view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
