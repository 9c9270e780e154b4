// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): a VAST <ClickTracking> URL called when a linear ad is tapped.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class ClickTracking extends BaseClick {
    public ClickTracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "ClickTracking";
    }
}
