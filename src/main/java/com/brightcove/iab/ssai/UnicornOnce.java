/*
 * Brightcove SSAI extension whose only override reports the extension name unicornOnce.
 */
package com.brightcove.iab.ssai;

import org.xmlpull.v1.XmlPullParser;

public class UnicornOnce extends BrightcoveSSAI {

    public UnicornOnce(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getExtensionName() {
        return "unicornOnce";
    }
}
