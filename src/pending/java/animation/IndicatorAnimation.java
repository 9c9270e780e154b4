/*
 * Drives a pair of ints through integer ValueAnimators inside an AnimatorSet with an
 * accelerate-decelerate interpolator. Each value animator writes its current value into one slot
 * of the shared IntPair, swapping slots when reversed is set, and then passes the pair to the
 * listener. setProgress scrubs the whole set to a fraction of the duration by filling the child
 * animators in order.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.model.IntPair;

import com.rd.a_2;

import controller.AnimationHandler;

import java.util.List;

public class IndicatorAnimation extends BaseAnimation {
    public final IntPair animationValue = new IntPair();
    public int originX;
    public int originY;
    public int radius;
    public boolean reversed;

    public IndicatorAnimation(@NonNull AnimationHandler.ValueListener listener) {
        super(listener);
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    @NonNull
    public final Rect createRect(final boolean start) {
        if (start) {
            // With start true, the rect is mirrored around the origin. For example, origin (50,40)
            // and radius 10 give left/top/right/bottom of (60,50,40,30) for start and
            // (40,30,60,50) otherwise.
            return new Rect(originX + radius, originY + radius, originX - radius, originY - radius);
        }
        return new Rect(originX - radius, originY - radius, originX + radius, originY + radius);
    }

    public final ValueAnimator createValueAnimator(
            final int start, final int end, final long duration, final boolean arrayIndex,
            final IntPair intPair) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);

        valueAnimator.addUpdateListener(
                valueAnimator1 -> {
                    int offset = (int) valueAnimator1.getAnimatedValue();

                    // arrayIndex false normally writes first and writes second when reversed;
                    // arrayIndex true does the opposite.
                    if (reversed) {
                        if (!arrayIndex) intPair.second = offset;
                        else intPair.first = offset;
                    } else {
                        if (!arrayIndex) intPair.first = offset;
                        else intPair.second = offset;
                    }

                    if (listener != null) {
                        ((a_2) listener).b(intPair);
                    }
                });

        return valueAnimator;
    }

    public IndicatorAnimation setProgress(final float progress) {
        if (animator == null) {
            return this;
        }

        // For example, progress 0.5 with a duration of 400 gives 200 ms.
        long progressDuration = (long) (progress * duration);

        AnimatorSet set = (AnimatorSet) animator;
        List<Animator> items = set.getChildAnimations();
        // Hand the elapsed time to the child animators one after another.
        for (Animator animatorItem : items) {
            ValueAnimator valueAnimator = (ValueAnimator) animatorItem;
            long duration = valueAnimator.getDuration();

            // Each child gets the smaller of the remaining time and its own duration, and the rest
            // carries over to the next child. For example, 200 ms over two 150 ms children sets
            // them to 150 and 50.
            if (progressDuration <= duration) duration = progressDuration;
            valueAnimator.setCurrentPlayTime(duration);
            progressDuration -= duration;
        }

        return this;
    }

    public final class Rect {
        public final int right;
        public final int left;
        public final int bottom;
        public final int top;

        /**
         * The parameter order is left, top, right, bottom, even though the fields are declared in
         * a different order.
         */
        public Rect(final int left, final int top, final int right, final int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
