package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a &lt;Linear&gt; element: its &quot;skipoffset&quot; attribute and its
 * nested sub-elements.
 * <p>
 * A &quot;skipoffset&quot; that resolves to a value between 0 and 100 is treated as
 * a percentage and scaled by the duration once the &lt;Duration&gt; element is known.
 * <p>
 * If &quot;skipoffset&quot; is not supplied, skipping is disabled (skipOffsetUs == -1).
 */
public class Linear extends XppBase {
    /**
     * The range check below compares a microsecond value against these bounds, so any parsed skip
     * offset from 0 to 100 inclusive is scaled as a percentage of the duration.
     */
    private static final int ZERO_PERCENT = 0;
    private static final int ONE_HUNDRED_PERCENT = 100;

    private String skipoffset;
    private String duration;
    private long durationUs;
    /**
     * Holds -1 when skipping is disabled; any other value is in microseconds once the percentage
     * step at the end of parse() has run.
     */
    private long skipOffsetUs;
    private AdParameters adParameters;
    private CreativeExtensions creativeExtensions;
    private List<Icon> icons = new ArrayList<Icon>();
    private List<Tracking> trackingEvents = new ArrayList<Tracking>();
    private List<MediaFile> mediaFiles = new ArrayList<MediaFile>();
    private VideoClicks videoClicks;

    public Linear(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Reads the skipoffset attribute and the child elements, then computes the
     * duration and skip offset in microseconds.
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // Read the linear attributes, e.g. skipoffset.
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            // Attributes are read before moving to the children, because the parser only reports a
            // start tag's attributes while it is positioned on that tag.
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            if (attributeName.equals("skipoffset")) {
                skipoffset = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        // Initialize skipOffset, which means either the skip button
        // isn't enabled (skipOffsetUs == -1) or it is (skipOffsetUs >= 0)
        // if it's enabled and it's a percentage, skipoffset will be modified
        // at the end of this parser when durationUs is known.
        skipOffsetUs = (skipoffset == null ? -1 : validateDurationUs("Linear", "skipoffset", skipoffset));

        // Look for child elements.
        int eventType = getNextElementEvent();
        // Set only when a <MediaFiles> wrapper appears, so the check below can tell an empty
        // wrapper from an absent one.
        boolean encounteredMediaFiles = false;
        while (eventType == XmlPullParser.START_TAG) {
            String elName = xpp.getName();
            switch (elName) {
                case "AdParameters":
                    adParameters = getElement(elName, AdParameters.class, adParameters);
                    break;
                case "Duration":
                    duration = getElement(elName, duration);
                    break;
                case "MediaFiles":
                    encounteredMediaFiles = true;
                    processWrappedElementList(elName, "MediaFile", MediaFile.class, mediaFiles);
                    break;
                case "VideoClicks":
                    videoClicks = getElement(elName, VideoClicks.class, videoClicks);
                    break;
                case "Icons":
                    processWrappedElementList(elName, "Icon", Icon.class, icons);
                    break;
                case "CreativeExtensions":
                    creativeExtensions = getElement(elName, CreativeExtensions.class, creativeExtensions);
                    break;
                case "TrackingEvents":
                    processWrappedElementList(elName, "Tracking", Tracking.class, trackingEvents);
                    break;
                default:
                    processUnexpectedElement(elName);
                    break;
            }

            // The loop ends on the first event that is not a start tag, and that event is passed
            // to finish() to close <Linear>.
            eventType = getNextElementEvent();
        }

        // Compute durationUs
        if (duration != null) {
            durationUs = validateDurationUs("Linear", "duration", duration);
        } else {
            // Parsing continues without a duration; durationUs stays 0, so getDurationUs() and
            // getDurationAsPosition() return 0.
            logSpecViolation("<Duration> element was expected, but not found.");
        }

        // Compute skipOffsetUs
        if (skipOffsetUs >= ZERO_PERCENT && skipOffsetUs <= ONE_HUNDRED_PERCENT) {
            // This runs only after the child loop, because durationUs is unknown until <Duration>
            // is read. Multiplying before dividing keeps precision: 25 with a 30,000,000 us
            // duration gives 7,500,000 us. With no <Duration>, durationUs is 0 and any value in
            // this range becomes 0. The -1 of a disabled skip is below the range and is kept.
            skipOffsetUs = skipOffsetUs * durationUs / ONE_HUNDRED_PERCENT;
        }

        // An absent <MediaFiles> wrapper logs nothing here; only a wrapper with no <MediaFile>
        // children is reported.
        if (encounteredMediaFiles == true && mediaFiles.size() == 0) {
            logSpecViolation("At least one <MediaFile> element was expected, none were found.");
        }

        finish(eventType, "Linear");
    }

    /**
     * Returns the &lt;AdParameters&gt; element, if specified. Otherwise, returns null.
     */
    public AdParameters getAdParameters() {
        return adParameters;
    }

    /**
     * Returns the &lt;CreativeExtensions&gt; element, if specified. Otherwise returns null.
     */
    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    /**
     * Returns the text of the &lt;Duration&gt; element, if specified. Otherwise, returns null.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Returns the &lt;Duration&gt; element as the number of milliseconds.
     * If duration was not specified, this method returns 0.
     */
    public int getDurationAsPosition() {
        // Integer division truncates, so 1,999,999 us gives 1999 ms.
        return (int) (durationUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Returns the &lt;Duration&gt; element as the number of microseconds.
     * If duration was not specified, this method returns 0.
     */
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Returns a List<Icon> of zero or more icons, if specified.
     */
    public List<Icon> getIcons() {
        return icons;
    }

    /**
     * Returns a List<MediaFile> of the parsed media files.
     */
    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * If skipoffset was not specified, this method returns -1. Otherwise
     * it returns a value >= 0 indicating the microseconds into the video
     * to show the skip button.
     */
    public long getSkipOffsetUs() {
        return skipOffsetUs;
    }

    /**
     * Returns the &lt;Linear&gt; element's skipoffset attribute,
     * if specified, and null otherwise.
     */
    public String getSkipoffset() {
        return skipoffset;
    }

    /**
     * If skipoffset isn't specified, returns -1, which indicates that
     * skipping is disabled. Otherwise, this method returns the number of
     * milliseconds to where the skip button should be clickable.
     */
    public int getSkipoffsetAsPosition() {
        // The -1 check matters because -1 / 1000 is 0 in Java, which would turn "skipping
        // disabled" into a skip button at the very start.
        return skipOffsetUs == -1 ? -1 : (int) (skipOffsetUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Returns a List<Tracking> of zero or more tracking events, if specified.
     */
    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    /**
     * Returns the &lt;VideoClicks&gt; element, if specified. Otherwise returns null.
     */
    public VideoClicks getVideoClicks() {
        return videoClicks;
    }
}
