package com.brightcove.iab.vmap;

import android.util.Log;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.Ad;
import com.brightcove.iab.vast.BaseAd;
import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.CreativeInfo;
import com.brightcove.iab.vast.Linear;
import com.brightcove.iab.vast.VAST;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "The properties of the ad break that describe the timing of the ad break, how often it may be
 * repeated, and what type of content will play in this break. Each ad break can only contain a
 * single ad source."
 * <p>
 * In strict mode an invalid 'timeOffset' makes this element throw an exception.
 */
public class AdBreak extends XppBase {

    /**
     * Accepted forms of the 'timeOffset' attribute:
     * <ul>
     * <li>start or 0% - zero offset.</li>
     * <li>end or 100% - post-roll.</li>
     * <li>#i - position notation.</li>
     * <li>[hh]:[mm]:[ss].[mmm] - a simple timecode.</li>
     * </ul>
     */
    private static final String TIME_OFFSET_ATTR = "timeOffset";
    private static final String BREAK_TYPE_ATTR = "breakType";
    private static final String BREAK_ID_ATTR = "breakId";
    private static final String REPEAT_AFTER_ATTR = "repeatAfter";
    // Accepted as an alias of 'breakId'.
    private static final String ID_ATTR = "id";

    private static final String TAG = AdBreak.class.getSimpleName();

    /**
     * Kind of value held by the time offset.
     */
    public enum OffsetType {
        UNSUPPORTED, TIME, POSITION
    }

    private AdSource adSource;
    private String breakId;
    private String breakType;
    private int duration;
    private int durationUs;
    private Extensions extensions;
    private String repeatAfter;
    private String timeOffset;
    private long timeOffsetUs;
    private TrackingEvents trackingEvents;

    private List<CreativeInfo> creativeInfoList = new ArrayList<>();
    private OffsetType offsetType = OffsetType.UNSUPPORTED;

    /**
     * Negative time offsets are error codes from validation, not times. getErrorMessage turns them
     * into text.
     */
    private static final long UNSUPPORTED = -1;
    private static final long UNSUPPORTED_POSITION = -2;
    /**
     * A post-roll is Long.MAX_VALUE in microseconds and Integer.MAX_VALUE - 1 as a millisecond
     * position. getTimeOffsetAsPosition maps the first to the second.
     */
    public static final int POST_ROLL_TIME_OFFSET = Integer.MAX_VALUE - 1;
    public static final long POST_ROLL_TIME_OFFSET_US = Long.MAX_VALUE;

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public AdBreak(final XmlPullParser xpp) {
        super(xpp);
        // Names registered with XppBase. 'id' is accepted by parse as an alias but is not listed
        // here.
        attributeNameList.addAll(Arrays.asList(TIME_OFFSET_ATTR, BREAK_TYPE_ATTR,
                BREAK_ID_ATTR, REPEAT_AFTER_ATTR));
        requiredAttributeNameList.addAll(Arrays.asList(TIME_OFFSET_ATTR, BREAK_TYPE_ATTR));
    }

    /**
     * Fills creativeInfoList from the break's VAST. VASTData is used over VASTAdData, and ads
     * without an InLine add nothing. Entries are only appended, so this must run once per parse.
     */
    private void processCreatives() {
        AdSource adSource = getAdSource();
        VAST vast = null;
        VASTData vastData = null;
        VASTAdData vastAdData = null;
        if (adSource == null) {
            return;
        }
        vastData = adSource.getVASTData();
        if (vastData != null) {
            vast = vastData.getVAST();
        } else {
            vastAdData = adSource.getVASTAdData();
            if (vastAdData != null) {
                vast = vastAdData.getVAST();
            }
        }
        if (vast != null) {
            for (Ad ad : vast.getAdList()) {
                BaseAd inline;
                inline = ad.getInLine();
                if (inline != null) {
                    for (Creative creative : inline.getCreatives()) {
                        // A creative without a Linear counts with zero duration.
                        final Linear linear = creative.getLinear();
                        final long liUs = (linear != null) ? linear.getDurationUs() : 0;
                        CreativeInfo creativeInfo = new CreativeInfo(
                                creative.getId(), creative.getAdId(), liUs);
                        creativeInfoList.add(creativeInfo);
                    }
                }
            }
        }
    }

    /**
     * Sets the 'offsetType' and returns a value to assign to 'timeOffsetUs'.
     *
     * @return value to use for 'timeOffsetUs'
     * @throws XmlPullParserException
     *             thrown if value validation fails
     */
    private long validateTimeOffsetUs() throws XmlPullParserException {
        // Exact, case-sensitive matches for start, 0%, end and 100%. A leading '#' goes to
        // position handling, and anything else is read as a timecode. This runs after
        // checkRequiredAttributes, and a null timeOffset would throw NullPointerException here.
        long timeUs = UNSUPPORTED;
        if (timeOffset.equals("start") || timeOffset.equals("0%")) {
            timeUs = 0L;
            offsetType = OffsetType.TIME;
        } else if (timeOffset.equals("end") || timeOffset.equals("100%")) {
            // Post-roll is marked with the maximum value.
            timeUs = POST_ROLL_TIME_OFFSET_US;
            offsetType = OffsetType.TIME;
        } else {
            if (timeOffset.startsWith("#")) {
                timeUs = validatePosition(timeOffset);
                offsetType = OffsetType.POSITION;
            } else {
                timeUs = validateDurationUs("AdBreak", "timeOffset", timeOffset);
                offsetType = OffsetType.TIME;
            }
        }
        // A negative result means validation failed. In non-strict mode it is only logged and
        // still returned, so timeOffsetUs can hold -1 or -2.
        if (timeUs < 0) {
            final String message = String.format(
                    "Invalid 'timeOffset' value: %s.  %s", timeOffset, getErrorMessage(timeUs));
            Log.w(TAG, message);
            if (strict) {
                throwException(message);
            }
        }
        return timeUs;
    }

    private static String getErrorMessage(long timeUs) {
        return (timeUs == UNSUPPORTED) ? "tbd" :
                (timeUs == UNSUPPORTED_POSITION) ? "Position notation is not supported yet." :
                        "Unknown error code " + timeUs;
    }

    /**
     * Attributes are read first because XmlPullParser only reports them while it is positioned on
     * the start tag.
     */
    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            final String value = xpp.getAttributeValue(i);
            final String name = xpp.getAttributeName(i);
            switch (name) {
                case TIME_OFFSET_ATTR:
                    timeOffset = value;
                    break;
                case BREAK_TYPE_ATTR:
                    breakType = value;
                    break;
                // If both id and breakId appear, the one later in attribute order wins.
                case ID_ATTR:
                case BREAK_ID_ATTR:
                    breakId = value;
                    break;
                case REPEAT_AFTER_ATTR:
                    repeatAfter = value;
                    break;
                default:
                    processUnexpectedAttribute(name);
                    break;
            }
        }
        // Only the two required attributes go in the map. A missing one is put in as null.
        HashMap<String, String> attrMap = new HashMap<>();
        attrMap.put(TIME_OFFSET_ATTR, timeOffset);
        attrMap.put(BREAK_TYPE_ATTR, breakType);
        checkRequiredAttributes(attrMap);
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case "AdSource":
                    adSource = getElement(name, AdSource.class, adSource);
                    break;
                case "TrackingEvents":
                    trackingEvents = getElement(name, TrackingEvents.class, trackingEvents);
                    break;
                case "Extensions":
                    extensions = getElement(name, Extensions.class, extensions);
                    break;
                default:
                    processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        // Type, offset, creatives and durations are all handled after the children, because
        // processCreatives reads adSource.
        Type breakTypeEnum = getTypeAsEnum();
        validateType("AdBreak", breakTypeEnum, breakType);
        timeOffsetUs = validateTimeOffsetUs();
        processCreatives();
        // Tally up each creative info objects to get the durations.
        for (CreativeInfo creativeInfo : creativeInfoList) {
            duration += creativeInfo.getDuration();
            durationUs += creativeInfo.getDurationUs();
        }
        finish(eventType, "AdBreak");
    }

    @Deprecated
    public void setEndPosition(final int endPosition) {
        if (timeOffset.equals("end") || timeOffset.equals("100%")) {
            // Multiplying by 1000L makes the product a long, so large millisecond values do not
            // overflow int. For example, 90000 ms becomes 90,000,000 µs. Only a post-roll offset
            // is replaced.
            timeOffsetUs = endPosition * 1000L;
        }
    }

    @Deprecated
    public void setStartPosition(final int startPosition) {
        if (!timeOffset.equals("start") && !timeOffset.equals("0%") &&
                !timeOffset.equals("end") && !timeOffset.equals("100%")) {
            // Shifts timecode and position offsets by the start position, so 10,000,000 µs plus
            // 5000 ms gives 15,000,000 µs. Start and end offsets are left alone.
            timeOffsetUs += (startPosition * MILLIS_IN_MICROSECONDS);
        }
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public String getBreakId() {
        return breakId;
    }

    public String getBreakType() {
        return breakType;
    }

    public List<CreativeInfo> getCreativeInfoList() {
        return creativeInfoList;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationUs() {
        return durationUs;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    /**
     * Tells how the time offset is to be read.
     *
     * @return the value of offsetType
     */
    public OffsetType getOffsetType() {
        return offsetType;
    }

    public String getRepeatAfter() {
        return repeatAfter;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    /**
     * @return the time offset in microseconds
     */
    public long getTimeOffsetUs() {
        return timeOffsetUs;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public Type getTypeAsEnum() {
        // Locale.US makes "linear" give LINEAR under any default locale. An unknown value gives
        // UNSUPPORTED, and a null breakType throws NullPointerException.
        try {
            return Type.valueOf(breakType.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return Type.UNSUPPORTED;
        }
    }

    /**
     * Inverse of <code>getTimeOffsetAsPosition()</code>.
     *
     * @param position
     *            position in milliseconds
     */
    @SuppressWarnings("WeakerAccess")
    public void setTimeOffsetAsPosition(final int position) {
        timeOffsetUs = position * MILLIS_IN_MICROSECONDS;
    }

    /**
     * Converts the time offset to a position in milliseconds, with POST_ROLL_TIME_OFFSET for a
     * post-roll.
     *
     * @return the 'timeOffset' equivalent position
     */
    public int getTimeOffsetAsPosition() {
        // Microseconds are truncated to milliseconds, so 1,500,999 becomes 1500. An offset of
        // exactly 1 µs maps to -1, and the error codes -1 and -2 both map to 0.
        int position = 0;
        if (timeOffsetUs == Long.MAX_VALUE) {
            position = POST_ROLL_TIME_OFFSET;
        } else if (timeOffsetUs == 1) {
            position = -1;
        } else {
            position = (int) (timeOffsetUs / MILLIS_IN_MICROSECONDS);
        }
        return position;
    }

    /**
     * Ad break types.
     */
    public static enum Type {
        UNSUPPORTED, LINEAR, NONLINEAR, DISPLAY
    }

}
