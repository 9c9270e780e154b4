package util;

/**
 * Checks of a position against the range a playhead move covers.
 */
public final class TimeRange {

    private TimeRange() {
    }

    /**
     * Whether value lies between the two ends of the move, both included, whichever way it went.
     */
    public static boolean isWithin(long value, long from, long to) {
        return value >= Math.min(from, to) && value <= Math.max(from, to);
    }
}
