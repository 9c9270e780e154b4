package app.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.DropStyle;
import app.widget.LayoutConfig;
import app.widget.Orientation;

/**
 * Calculates the start position of an item.
 */
public final class OffsetCalculator {
    /**
     * Returns 0 for a null config. Horizontal layouts add itemCount and all others add spanCount.
     */
    public static int getStartOffset(@Nullable LayoutConfig layoutConfig,
                                     int position) {
        if (layoutConfig == null) {
            return 0;
        }

        int spaceBefore;

        if (layoutConfig.getOrientation() == Orientation.HORIZONTAL) {
            // Inside this branch the orientation is HORIZONTAL, so the ternary always takes
            // getItemStart.
            spaceBefore = layoutConfig.getOrientation() == Orientation.HORIZONTAL
                    ? getItemStart(layoutConfig, position)
                    : layoutConfig.firstVisible *
                    (layoutConfig.getSnapMode() == DropStyle.DROP ? 3 : 1);

            return spaceBefore + layoutConfig.itemCount;
        }

        // Here the orientation is not HORIZONTAL, so the ternary always takes getItemStart.
        spaceBefore = layoutConfig.getOrientation() == Orientation.HORIZONTAL
                ? layoutConfig.firstVisible *
                (layoutConfig.getSnapMode() == DropStyle.DROP ? 3 : 1)
                : getItemStart(layoutConfig, position);

        return spaceBefore + layoutConfig.spanCount;
    }

    /**
     * Find the item's starting offset from the beginning of the row/column.
     *
     * @param config The layout configuration that helps with the calculations.
     * @param index  The ordinal of the item.
     * @return The item's starting offset from the beginning of the row/column.
     */
    public static int getItemStart(@NonNull LayoutConfig config, int index) {
        // Each step adds 2*viewSize + gap + 2*(columns/2). For example, with viewSize 100, columns
        // 10 and gap 8, index 0 gives 105 and index 1 gives 323.
        int offset = 0;
        final int pages = config.pageLimit;
        final int viewSize = config.firstVisible;
        final int offsetToCenter = config.columns / 2;
        final int gap = config.lastVisible;

        for (int i = 0; i < pages; i++) {
            final int offsetToSnapped = viewSize + offsetToCenter + offset;

            if (index == i) {
                return offsetToSnapped;
            }

            offset = offsetToSnapped + viewSize + gap + offsetToCenter;
        }

        // Reached when index is outside [0, pageLimit). DROP mode adds 2*viewSize to the offset
        // past the last page.
        return config.getSnapMode() == DropStyle.DROP ? offset + viewSize * 2 : offset;
    }
}
