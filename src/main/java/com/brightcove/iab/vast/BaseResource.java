/*
 * Base for resource elements whose content is plain text: parse reads it, keeps a URI form when it
 * is non-empty, and closes the element with finish under getElementName.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseResource extends XppBase {
    private String text;
    private URI textAsUri;

    public BaseResource(XmlPullParser xpp) {
        super(xpp);
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    public void parse() throws XmlPullParserException {
        int event = getNextTextEvent();
        text = getXppText();
        // Empty text yields a null URI rather than a validation call.
        textAsUri = text.isEmpty() ? null : validateUri(getElementName(), text);
        finish(event, getElementName());
    }
}
