package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "A CDATA element containing VPAID code and data."
 *
 * <pre>
 * {@code
 *             <CustomAdData>
 *                 <!-- VPAID adType.data CDATA -->
 *             </CustomAdData>
 * }
 * </pre>
 */
public class CustomAdData extends XppBase {

    private String uri;

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public CustomAdData(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * @return the uri
     */
    public String getUri() {
        return uri;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // The element text is kept as is in uri, with no check that it is a URI.
        int eventType = getNextTextEvent();
        uri = getXppText();
        finish(eventType, "CustomAdData");
    }

}
