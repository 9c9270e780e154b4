/*
 * Collects the Verification children of an AdVerifications element into a list. parse loops over
 * child start tags, letting processInlineElementList append Verification elements to the list and
 * passing every other name to processUnexpectedElement, then calls finish with the event that
 * ended the loop.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdVerifications extends XppBase {

    public static final String TAG = "AdVerifications";

    /**
     * Starts empty, so the getter returns an empty list rather than null when no Verification
     * child is present.
     */
    private List<Verification> verifications = new ArrayList<>();

    public AdVerifications(final XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        int event = getNextElementEvent();

        while (event == XmlPullParser.START_TAG) {
            final String elementName = xpp.getName();

            if (Verification.TAG.equals(elementName)) {
                processInlineElementList(elementName, Verification.class, verifications);
            } else {
                processUnexpectedElement(elementName);
            }
            event = getNextElementEvent();
        }

        finish(event, TAG);
    }

    public List<Verification> getVerifications() {
        return verifications;
    }
}
