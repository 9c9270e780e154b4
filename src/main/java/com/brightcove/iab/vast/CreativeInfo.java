package com.brightcove.iab.vast;

/**
 * A class for holding information about a creative.
 */
public class CreativeInfo {
    /**
     * The multiplier to convert milliseconds to microseconds.
     */
    private static final long MILLIS_IN_MICROSECONDS = 1000;

    private final String id;

    private final String adId;

    private final int duration;

    private final long durationUs;

    public CreativeInfo(final String id, final String adId, final int duration) {
        this.id = id;
        this.adId = adId;
        this.duration = duration;
        // MILLIS_IN_MICROSECONDS is a long, so the product is computed in long. For example, 1500
        // becomes 1,500,000.
        this.durationUs = duration * MILLIS_IN_MICROSECONDS;
    }

    public CreativeInfo(final String id, final String adId, final long durationUs) {
        this.id = id;
        this.adId = adId;
        this.durationUs = durationUs;
        // Division truncates, so 1,500,999 gives 1500. Any remainder below 1000 is lost.
        this.duration = (int)(durationUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Get the adId.
     *
     * @return The adId.
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Get the duration.
     *
     * @return The duration.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Get the duration in microseconds.
     *
     * @return The duration in microseconds.
     */
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Get the id.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }
}
