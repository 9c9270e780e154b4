package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "A collection of elements used for both the Linear video and Companion creative elements. The
 * <VideoClicks> element is only used by the Linear video element."
 * <p>
 * Holds the click-through URI as well as the click tracking and custom click entries.
 */
public class VideoClicks extends XppBase {

    /**
     * clickThrough holds the single ClickThrough. The two lists stay non-null and are empty when
     * no such child is read.
     */
    private ClickThrough clickThrough;
    private List<ClickTracking> clickTrackingList = new ArrayList<>();
    private List<CustomClick> customClick = new ArrayList<>();

    public VideoClicks(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Reads child elements until the next event is not a start tag. An unknown child goes to
     * processUnexpectedElement and the loop carries on.
     */
    @Override
    public final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("ClickThrough")) {
                clickThrough = getElement(name, ClickThrough.class, clickThrough);
            } else if (name.equals("ClickTracking")) {
                // ClickTracking and CustomClick may repeat, so each goes into a list instead of
                // replacing a field.
                processInlineElementList(name, ClickTracking.class, clickTrackingList);
            } else if (name.equals("CustomClick")) {
                processInlineElementList(name, CustomClick.class, customClick);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "VideoClicks");
    }

    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller affect this object.
     */
    public List<ClickTracking> getClickTrackingList() {
        return clickTrackingList;
    }

    public List<CustomClick> getCustomClick() {
        return customClick;
    }

}
