package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.VAST;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "A CDATA element containing a valid VAST inline or VAST wrapper response, contained within
 * a CDATA section as specified in the VAST 1.0 schema."
 * <p>
 * Holds a single <VAST> child element.
 */
public class VASTAdData extends XppBase {

    private VAST vast;

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public VASTAdData(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * @return the VAST document
     */
    public VAST getVAST() {
        return vast;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        String name;
        int eventType = getNextElementEvent();
        // Only the first child is examined, and it must be <VAST>; any other element throws. An
        // empty VASTAdData leaves vast null.
        if (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            if (name.equals("VAST")) {
                vast = getElement("VAST", VAST.class, vast);
            } else {
                throwException(String.format("Unexpected element: <%s>", name), null);
            }
        }
        // There is no loop here, so finish gets the event after the VAST child, and a second child
        // is never parsed.
        finish(getNextElementEvent(), "VASTAdData");
    }

}
