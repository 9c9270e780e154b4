// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the integration partner.
package com.iab.omid.library.brightcove.adsession;

public final class Partner {
    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
