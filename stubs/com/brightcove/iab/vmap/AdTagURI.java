// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): the VMAP <AdTagURI>, the URL of an ad response to fetch.
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the templateType attribute and the URL in the body.
 */
public class AdTagURI extends XppBase {

    private String templateType;
    private String text;
    private URI textAsUri;

    public AdTagURI(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            if (name.equals("templateType")) {
                templateType = xpp.getAttributeValue(i);
            } else {
                processUnexpectedAttribute(name);
            }
        }
        int eventType = getNextTextEvent();
        text = getXppText();
        textAsUri = text.isEmpty() ? null : validateUri("AdTagURI", text);
        finish(eventType, "AdTagURI");
    }
}
