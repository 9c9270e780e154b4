/*
 * Mutable set of layout and paging settings for a widget. Fields are public and set directly. Only
 * snapMode and orientation have getters, which replace a null with DropStyle.NONE or
 * Orientation.HORIZONTAL and store it, so those getters never return null.
 */
package app.widget;

import androidx.annotation.NonNull;

import animation.DropStyle;

public final class LayoutConfig {

    public AutoMode autoMode;
    /**
     * Starts at 3; every other int starts at 0 except defaultIndex.
     */
    public int pageLimit = 3;
    public int selectedIndex;
    public int offscreenCount;
    public int gravity;
    public boolean clipToPadding;
    public boolean smoothScroll;

    public float scrollFactor;
    public int minSize;
    public int maxSize;
    public int spacing;
    public int padding;

    public int lastVisible;
    public int firstVisible;
    public boolean reverseLayout;

    public long startTime;
    public long endTime;
    public boolean enabled;
    public int defaultIndex = -1;
    public DropStyle snapMode;
    public Orientation orientation;
    public int spanCount;
    public int columns;
    public int itemCount;

    @NonNull
    public DropStyle getSnapMode() {
        if (snapMode == null) {
            snapMode = DropStyle.NONE;
        }
        return snapMode;
    }

    @NonNull
    public Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }
}
