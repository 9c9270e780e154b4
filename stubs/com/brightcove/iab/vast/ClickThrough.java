// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): the VAST <ClickThrough> URL a linear ad opens when tapped.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class ClickThrough extends BaseClick {
    public ClickThrough(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "ClickThrough";
    }
}
