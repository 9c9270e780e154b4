package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class processes the &lt;TrackingEvents&gt; and &lt;NonLinear&gt; child elements
 * of a &lt;NonLinearAds&gt; element.
 */
public class NonLinearAds extends XppBase {
    private List<Tracking> trackingEvents = new ArrayList<Tracking>();
    private List<NonLinear> nonLinearList = new ArrayList<NonLinear>();

    public NonLinearAds(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // Look for child elements.
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            // Process child elements
            String elName = xpp.getName();

            // <TrackingEvents> wraps its <Tracking> children, while <NonLinear> elements sit
            // directly under <NonLinearAds>. That is why the wrapped and the inline list helpers
            // are used.
            if (elName.equals("TrackingEvents")) {
                processWrappedElementList(elName, "Tracking", Tracking.class, trackingEvents);
            } else if (elName.equals("NonLinear")) {
                processInlineElementList(elName, NonLinear.class, nonLinearList);
            } else {
                // Other children go to processUnexpectedElement rather than throwing, unlike
                // children of <NonLinear>.
                processUnexpectedElement(elName);
            }

            eventType = getNextElementEvent();
        }

        finish(eventType, "NonLinearAds");
    }

    /**
     * Returns a list of zero or more NonLinear instances. The caller must
     * verify that the list's size is not 0 before using it.
     */
    public List<NonLinear> getNonLinearList() {
        return nonLinearList;
    }

    /**
     * Returns a list of zero or more <Tracking> instances.
     */
    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }
}
