package com.brightcove.iab.ssai;

import android.text.TextUtils;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a BrightcoveDebug element. Only its sessionID attribute is kept, and its text content is
 * stepped over.
 */
public class BrightcoveDebug extends XppBase {
    public static final String TAG = "BrightcoveDebug";

    private static final String SESSION_ID = "sessionID";
    private String sessionId;

    public BrightcoveDebug(XmlPullParser xpp) {
        super(xpp);
        attributeNameList.add(SESSION_ID);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // loop over any attributes, for the ones we know, load into the vars, finally, step forward
        // next event to get the text content.
        String name;
        String value;
        // Unknown attributes are ignored here without a call to processUnexpectedAttribute.
        // sessionId stays null when the attribute is absent.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            name = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);
            if (!TextUtils.isEmpty(name) && name.equals(SESSION_ID)) {
                sessionId = value;
            }
        }
        // Attributes must be read before stepping forward, because after the next event the parser
        // no longer points at the start tag.
        int eventType = getNextTextEvent();
        finish(eventType, TAG);
    }

    public String getSessionId() {
        return sessionId;
    }

}
