/*
 * Parses an AdParameters element: records the optional xmlEncoded attribute, reports any other
 * attribute as unexpected, then reads the element's text and closes it through finish.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdParameters extends XppBase {

    private String text;
    private String xmlEncoded;

    public AdParameters(XmlPullParser xpp) {
        super(xpp);
    }

    public String getText() {
        return text;
    }

    public String getXmlEncoded() {
        return xmlEncoded;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            if (attributeName.equals("xmlEncoded")) {
                xmlEncoded = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        // The text is read only after advancing to the text event, and that event is what gets
        // passed to finish with the AdParameters tag.
        int event = getNextTextEvent();
        text = getXppText();
        finish(event, "AdParameters");
    }
}
