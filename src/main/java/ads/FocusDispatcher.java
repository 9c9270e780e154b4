package ads;

/**
 * The VAST progress events whose trackers an ad's linear creative holds (VastAd groups its
 * trackers under these keys).
 */
public enum FocusDispatcher {
    CREATIVE_VIEW,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE
}
