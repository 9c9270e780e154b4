package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "A single tracking event or completion of a single ad. The location of the tracking report,
 * reported via URI, should be defined as the element content with an event value defined as
 * an attribute."
 * <p>
 * The element must carry exactly one attribute, "event".
 */
public class Tracking extends XppBase {

    private String event;
    private String text;

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public Tracking(final XmlPullParser xpp) {
        super(xpp);
    }

    public String getEvent() {
        return event;
    }

    /** Returns the element text, the location of the tracking report. */
    public String getText() {
        return text;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        int attrCount = xpp.getAttributeCount();
        // Exactly one attribute, named "event", is accepted. A missing event or any extra
        // attribute throws. The element text is stored as the report location.
        if (attrCount == 1 && xpp.getAttributeName(0).equals("event")) {
            event = xpp.getAttributeValue(0);
        } else {
            throwException("There must be one, and only one attribute: \"event\".", null);
        }
        int eventType = getNextTextEvent();
        text = getXppText();
        finish(eventType, "Tracking");
    }

}
