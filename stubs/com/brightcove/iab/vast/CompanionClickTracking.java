// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): a VAST <CompanionClickTracking> URL called when a companion ad is tapped.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class CompanionClickTracking extends BaseClick {
    public CompanionClickTracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "CompanionClickTracking";
    }
}
