// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the kind of creative a session measures.
package com.iab.omid.library.brightcove.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    VIDEO,
    AUDIO
}
