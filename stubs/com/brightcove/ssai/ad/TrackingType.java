// Stand-in for the Brightcove SSAI plugin (not served by any registry): the VAST tracking events an ad reports.
package com.brightcove.ssai.ad;

public enum TrackingType {
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    FULLSCREEN,
    EXIT_FULLSCREEN
}
