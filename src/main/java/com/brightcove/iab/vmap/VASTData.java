package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.VAST;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "VASTData element will contain the direct VAST content."
 *
 * <pre>
 * {@code
 *     <AdBreak timeOffset="00:00:00" breakType="linear" breakId="pre" repeatAfter="60">
 *         <AdSource id="ad-vast-linear-0001" followRedirects="true">
 *             <VASTData>
 *                 <VAST version="2.0">
 *                     ...
 *                 </VAST>
 *             </VASTData>
 *         </AdSource>
 *     </AdBreak>
 * }
 * </pre>
 */
public class VASTData extends XppBase {

    private VAST vast;

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public VASTData(final XmlPullParser xpp) {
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
        // Only the first child is examined, and it must be <VAST>; any other element throws. If no
        // start tag follows, vast stays null and getVAST returns null.
        if (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            if (name.equals("VAST")) {
                vast = getElement("VAST", VAST.class, vast);
            } else {
                throwException(String.format("Unexpected element: <%s>", name), null);
            }
        }
        // finish receives the event after the single VAST child. AdBreak reads this VAST in
        // preference to a VASTAdData one.
        finish(getNextElementEvent(), "VASTData");
    }

}
