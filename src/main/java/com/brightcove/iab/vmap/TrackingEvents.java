package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "Tracking events specify a set of event notification locations for the core events associated
 * with a break as specified in VMAP. For each Tracking element, the tracking reporting URI should
 * be defined as the value of the element. Each event associated with the tracking URI to be
 * reported should be specified via values for the "event" attribute"
 */
public class TrackingEvents extends XppBase {

    private List<Tracking> trackingEvents = new ArrayList<>();

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public TrackingEvents(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * @return the trackingEvents
     */
    public List<Tracking> getTrackingEvents() {
        // Returns the live list, not a copy. It is never null and is empty when no Tracking was
        // read.
        return trackingEvents;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        // Reads Tracking children until the next event is not a start tag, and each goes into the
        // same list. Other children go to processUnexpectedElement.
        while (eventType == XmlPullParser.START_TAG) {
            final String name = xpp.getName();
            if (name.equals("Tracking")) {
                processInlineElementList(name, Tracking.class, trackingEvents);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "TrackingEvents");
    }

}
