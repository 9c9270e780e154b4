/*
 * Base for click elements: reads an optional id attribute and the element's text, which is also
 * parsed as a URI.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseClick extends XppBase {

    /**
     * These fields are public as well as exposed through getters, so code outside parse can
     * overwrite them.
     */
    public String id;
    public String text;
    public URI textAsUri;

    public BaseClick(XmlPullParser xpp) {
        super(xpp);
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            final String attributeName = xpp.getAttributeName(i);
            final String attributeValue = xpp.getAttributeValue(i);

            if (attributeName.equals("id")) {
                id = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        int event = getNextTextEvent();
        text = getXppText();
        // Empty text leaves textAsUri null instead of being validated; the name from
        // getElementName labels validation and is also passed to finish.
        textAsUri = text.isEmpty() ? null : validateUri(getElementName(), text);
        finish(event, getElementName());
    }
}
