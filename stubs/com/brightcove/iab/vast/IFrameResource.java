// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): a VAST <IFrameResource>, the URL of a page shown in an iframe.
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IFrameResource extends BaseResource {
    public IFrameResource(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "IFrameResource";
    }

    @Override
    public final void parse() throws XmlPullParserException {
        super.parse();
    }
}
