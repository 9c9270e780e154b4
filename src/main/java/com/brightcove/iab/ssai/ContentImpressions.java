/*
 * Gathers the Impression children of a contentImpressions element into a list of UnicornImpression
 * objects that getImpressionList returns; parse must run first.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the Impression elements of the contentImpressions element.
 */

public class ContentImpressions extends XppBase {

    public ContentImpressions(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Starts empty, not null, so an element without Impression children leaves the getter
     * returning an empty list.
     */
    private List<UnicornImpression> impressionList = new ArrayList<>();


    @Override
    public final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            if (name.equals("Impression")) {
                // Each Impression start tag is passed to processInlineElementList along with this
                // list.
                processInlineElementList(name, UnicornImpression.class, impressionList);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "contentImpressions");
    }

    public List<UnicornImpression> getImpressionList() {
        return impressionList;
    }
}
