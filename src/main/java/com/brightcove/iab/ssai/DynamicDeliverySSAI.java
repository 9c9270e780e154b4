package com.brightcove.iab.ssai;

import org.xmlpull.v1.XmlPullParser;

/**
 * Represents Brightcove specific data for Dynamic Delivery SSAI.
 */
public class DynamicDeliverySSAI extends BrightcoveSSAI {

    /**
     * The Brightcove extension variant of BrightcoveSSAI.
     */
    public DynamicDeliverySSAI(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getExtensionName() {
        // Used by finish as the expected closing element name.
        return "Brightcove";
    }
}
