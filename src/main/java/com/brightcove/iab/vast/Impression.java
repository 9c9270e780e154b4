package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold information about the impression.
 */
public class Impression extends XppBase {
    private String id;
    private String text;
    private URI textAsUri;

    public Impression(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // process the attributes of this element
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            // "id" is the only attribute accepted. Any other goes to processUnexpectedAttribute.
            if (attributeName.equals("id")) {
                id = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        // process the body of the tag
        int state = getNextTextEvent();
        // The text is read after getNextTextEvent has moved the parser into the body.
        text = getXppText();
        // An empty body skips validateUri and leaves textAsUri null.
        textAsUri = (text.isEmpty()) ? null : validateUri("Impression", text);

        // The state returned by getNextTextEvent is the one passed to finish.
        finish(state, "Impression");
    }

    /**
     * Get the id.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the text.
     *
     * @return The text.
     */
    public String getText() {
        return text;
    }

    /**
     * Get the parsed text as a URI.
     *
     * @return The parsed text as a URI.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

}
