// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): a VAST <StaticResource>, the URL of an image or script.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Its creativeType attribute is not read; only the body URL is kept.
 */
public class StaticResource extends BaseResource {
    public StaticResource(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "StaticResource";
    }

    @Override
    public final void parse() throws XmlPullParserException {
        super.parse();
    }
}
