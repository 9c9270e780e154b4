// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): the VAST document, a list of ads.
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the &lt;Ad&gt; elements of a &lt;VAST&gt; element. A root &lt;Error&gt; (sent when there
 * are no ads) is read and kept.
 */
public class VAST extends XppBase {

    private String version;
    private String error;
    private final List<Ad> adList = new ArrayList<>();

    public VAST(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * The ads in document order. The list is mutable, so callers may sort it.
     */
    public List<Ad> getAdList() {
        return adList;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            if (name.equals("version")) {
                version = xpp.getAttributeValue(i);
            } else {
                processUnexpectedAttribute(name);
            }
        }
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("Ad")) {
                processInlineElementList("Ad", Ad.class, adList);
            } else if (name.equals("Error")) {
                error = getElement(name, error);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "VAST");
    }
}
