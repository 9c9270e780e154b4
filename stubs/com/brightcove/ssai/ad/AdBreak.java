// Stand-in for the Brightcove SSAI plugin (not served by any registry): the ads of one VMAP ad break.
package com.brightcove.ssai.ad;

import java.util.List;

public class AdBreak {
    private final List<Ad<?>> ads;

    public AdBreak(List<Ad<?>> ads) {
        this.ads = ads;
    }

    /**
     * The ads in play order.
     */
    public List<Ad<?>> getAds() {
        return ads;
    }
}
