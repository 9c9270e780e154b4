/*
 * Reads the durationMs and adSource children of an AdSourcePlaceholder element and exposes them
 * through getters and toString. parse walks the children by tag name in document order; until it
 * has run, or when a child is absent, the matching getter returns null.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdSourcePlaceholder extends XppBase {

    public static final String TAG = "AdSourcePlaceholder";

    private Long durationMs;
    private String adSource;


    public static final String VALUE_DURATION_MS = "durationMs";
    public static final String VALUE_AD_SOURCE = "adSource";


    public AdSourcePlaceholder(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        String name;
        // Only start tags keep the loop going; the first other event ends the scan and goes to
        // finish.
        while (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            switch (name) {
                case VALUE_DURATION_MS:
                    // A repeated durationMs child reaches getElement with the value already read.
                    durationMs = getElement(VALUE_DURATION_MS, durationMs);
                    break;
                case VALUE_AD_SOURCE:
                    adSource = getElement(VALUE_AD_SOURCE, adSource);
                    break;
                default:
                    // Unknown children go to processUnexpectedElement and the loop continues.
                    processUnexpectedElement(name);
                    break;
            }
            eventType = getNextElementEvent();
        }

        finish(eventType, TAG);
    }

    /**
     * The duration for which the ad will play, specified as a long value in milliseconds
     */
    public Long getDurationMs() {
        return durationMs;
    }

    /**
     * The ad source, as read from the adSource element.
     */
    public String getAdSource() {
        return adSource;
    }

    @Override
    public String toString() {
        return "AdSourcePlaceholder{" +
                "durationMs=" + durationMs +
                ", adSource='" + adSource + '\'' +
                '}';
    }
}
