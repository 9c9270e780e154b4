// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): what counts as an impression.
package com.iab.omid.library.brightcove.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT,
    VIEWABLE,
    AUDIBLE
}
