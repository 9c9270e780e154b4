/*
 * Reads a TimingData element's children from an XML pull parser into typed ad-break timing fields,
 * then fills in fallbacks. parse walks sibling start tags, converting each known child's text with
 * Integer.valueOf, Long.valueOf or SegmentType.fromString, and hands unknown names to
 * processUnexpectedElement. After the loop it forces a non-null segment type, validates it,
 * replaces fields the XML left unset, and calls finish with the last event read. The getters only
 * return what parse stored, so they hold nulls until parse has run.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimingData extends XppBase {

    /**
     * Fallback for numeric fields absent from the XML; the millisecond fields use its long form,
     * -1L.
     */
    public static final Integer UNSPECIFIED = -1;
    private Long adBreakDurationMs;
    private Long adBreakRemainingMs;
    private Integer adIndex;
    private Long adRemainingMs;
    private String currentAdSource;
    private SegmentType segmentType;
    private Integer totalPlayableAds;
    public static final String TAG = "TimingData";
    public static final String VALUE_AD_BREAK_DURATION_MS = "adBreakDurationMs";
    public static final String VALUE_AD_BREAK_REMAINING_MS = "adBreakRemainingMs";
    public static final String VALUE_AD_INDEX = "adIndex";
    public static final String VALUE_AD_REMAINING_MS = "adRemainingMs";
    public static final String VALUE_CURRENT_AD_SOURCE = "currentAdSource";

    public static final String VALUE_SEGMENT_TYPE = "segmentType";

    public static final String VALUE_TOTAL_PLAYABLE_ADS = "totalPlayableAds";

    public TimingData(XmlPullParser xpp) {
        super(xpp);
    }

    public Long getAdBreakDurationMs() {
        return adBreakDurationMs;
    }

    public Long getAdBreakRemainingMs() {
        return adBreakRemainingMs;
    }

    public Integer getAdIndex() {
        return adIndex;
    }

    public Long getAdRemainingMs() {
        return adRemainingMs;
    }

    public String getCurrentAdSource() {
        return currentAdSource;
    }

    public SegmentType getSegmentType() {
        return segmentType;
    }

    public Integer getTotalPlayableAds() {
        return totalPlayableAds;
    }

    @Override
    public void parse() throws XmlPullParserException {
        // Each pass of the loop handles one child start tag; any other event ends the loop and is
        // handed to finish below.
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case VALUE_TOTAL_PLAYABLE_ADS:
                    // Integer.valueOf throws NumberFormatException if the element text is not a
                    // decimal integer, for example "two".
                    totalPlayableAds = Integer.valueOf(getElement(VALUE_TOTAL_PLAYABLE_ADS, totalPlayableAds));
                    break;
                case VALUE_AD_INDEX:
                    adIndex = Integer.valueOf(getElement(VALUE_AD_INDEX, adIndex));
                    break;
                case VALUE_SEGMENT_TYPE:
                    // fromString never returns null, so an unrecognised value such as "midroll"
                    // becomes UNSUPPORTED here.
                    segmentType = SegmentType.fromString(getElement(VALUE_SEGMENT_TYPE, segmentType));
                    break;
                case VALUE_AD_BREAK_REMAINING_MS:
                    adBreakRemainingMs = Long.valueOf(getElement(VALUE_AD_BREAK_REMAINING_MS, adBreakRemainingMs));
                    break;
                case VALUE_CURRENT_AD_SOURCE:
                    currentAdSource = getElement(VALUE_CURRENT_AD_SOURCE, currentAdSource);
                    break;
                case VALUE_AD_REMAINING_MS:
                    adRemainingMs = Long.valueOf(getElement(VALUE_AD_REMAINING_MS, adRemainingMs));
                    break;
                case VALUE_AD_BREAK_DURATION_MS:
                    adBreakDurationMs = Long.valueOf(getElement(VALUE_AD_BREAK_DURATION_MS, adBreakDurationMs));
                    break;
                default:
                    processUnexpectedElement(name);
                    break;
            }

            eventType = getNextElementEvent();
        }

        // segmentType can only be null here when no segmentType child appeared, so a missing
        // element and an unknown value both end as UNSUPPORTED.
        if (segmentType == null) {
            segmentType = SegmentType.UNSUPPORTED;
        }
        validateType(VALUE_SEGMENT_TYPE, segmentType);

        // Each field is passed to verifyNotNullOrDefault with a fallback of -1, as a long for the
        // millisecond fields, and replaced by its result; this has to follow the loop so the
        // values the XML supplied are already in place.
        adBreakDurationMs = verifyNotNullOrDefault(adBreakDurationMs, UNSPECIFIED.longValue());
        adBreakRemainingMs = verifyNotNullOrDefault(adBreakRemainingMs, UNSPECIFIED.longValue());
        totalPlayableAds = verifyNotNullOrDefault(totalPlayableAds, UNSPECIFIED);
        adRemainingMs = verifyNotNullOrDefault(adRemainingMs, UNSPECIFIED.longValue());
        adIndex = verifyNotNullOrDefault(adIndex, UNSPECIFIED);
        // The ad source takes an empty string as its fallback instead of the numeric -1.
        currentAdSource = verifyNotNullOrDefault(currentAdSource, "");

        finish(eventType, TAG);
    }

    public enum SegmentType {
        UNSUPPORTED("unsupported"),
        AD("ad"),
        SLATE("slate");

        private final String value;

        SegmentType(String value) {
            this.value = value;
        }

        /**
         * Matches case-insensitively against each constant's value, so "AD" and "Slate" map to AD
         * and SLATE, while a null or unknown input falls through to UNSUPPORTED.
         */
        public static SegmentType fromString(String value) {
            for (SegmentType t : values()) {
                if (t.value.equalsIgnoreCase(value)) {
                    return t;
                }
            }
            return UNSUPPORTED;
        }

        public String getValue() {
            return value;
        }
    }
}
