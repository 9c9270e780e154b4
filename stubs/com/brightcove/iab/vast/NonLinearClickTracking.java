// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): a VAST <NonLinearClickTracking> URL called when a non-linear ad is tapped.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class NonLinearClickTracking extends BaseClick {
    public NonLinearClickTracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "NonLinearClickTracking";
    }
}
