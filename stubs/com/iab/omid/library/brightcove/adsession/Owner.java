// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): who reports an event kind.
package com.iab.omid.library.brightcove.adsession;

public enum Owner {
    NATIVE,
    NONE
}
