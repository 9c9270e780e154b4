/*
 * Scroller whose scrolls always run for scrollDuration. Both startScroll overloads pass that field
 * to the superclass, so a duration given by the caller, or the default one, is replaced.
 */
package app.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
    /**
     * Read on each startScroll call, so a change takes effect from the next scroll.
     */
    public int scrollDuration = 600;

    public DurationScroller(Context context, Interpolator interpolator){
        super(context, interpolator);
    }

    // the requested duration is ignored in favour of scrollDuration
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
