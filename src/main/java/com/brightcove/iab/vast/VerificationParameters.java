/*
 * Captures the raw character content of a <VerificationParameters> element as one string. It reads
 * tokens up to the closing tag and handles parse failures according to the strict setting.
 */
package com.brightcove.iab.vast;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VerificationParameters extends XppBase {
    public static final String TAG = VerificationParameters.class.getSimpleName();

    private String text = "";

    public VerificationParameters(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        try {
            xpp.getName();
            StringBuilder sb = new StringBuilder();
            // nextToken() reports CDATA as CDSECT rather than TEXT, and both are appended; text
            // "a" then CDATA "b" gives "ab", while comment tokens are dropped.
            int eventType = xpp.nextToken();

            // copy the characters (which presumably contains API-specific stuff)
            while (eventType != XmlPullParser.END_TAG) {
                if (eventType == XmlPullParser.TEXT || eventType == XmlPullParser.CDSECT) {
                    sb.append(xpp.getText());
                }
                eventType = xpp.nextToken();
            }

            // Build the element
            text = sb.toString();

            // Process the outro
            finish(eventType, TAG);
        } catch (Exception e) {
            // On failure text is never assigned, so it stays the empty string; the error is
            // rethrown only when strict is set.
            Log.w(TAG, "Invalid VerificationParameters element.", e);
            if (strict) {
                throwException("Invalid VerificationParameters element.", e);
            }
        }
    }

    public String getText() {
        return text;
    }
}
