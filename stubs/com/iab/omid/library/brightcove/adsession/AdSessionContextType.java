// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the kind of content a session measures.
package com.iab.omid.library.brightcove.adsession;

public enum AdSessionContextType {
    NATIVE
}
