// Stand-in for the Brightcove SSAI plugin (not served by any registry): the click URLs of an ad creative.
package com.brightcove.ssai.ad;

public class CreativeClicks {
    private final Click clickThrough;

    public CreativeClicks(Click clickThrough) {
        this.clickThrough = clickThrough;
    }

    /**
     * The page the ad opens when tapped.
     */
    public Click getClickThrough() {
        return clickThrough;
    }
}
