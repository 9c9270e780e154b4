package com.brightcove.iab.ssai;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents Brightcove specific data for Server Side Ad Insertion (SSAI).
 */
public abstract class BrightcoveSSAI extends XppBase {
    /**
     * Log tag only. The element name checked by finish comes from getExtensionName.
     */
    private static final String TAG = "BrightcoveSSAI";

    public BrightcoveSSAI(XmlPullParser xpp) {
        super(xpp);
        // These six names are the attributes this element is expected to carry. Any other
        // attribute goes to processUnexpectedAttribute in parse.
        attributeNameList.addAll(Arrays.asList(
                "ttl",
                "contenturi",
                "contentlength",
                "payloadlength",
                "contextid",
                "contenttype"
        ));
    }

    public String ttl;
    private String contentUri;
    private String contentLength;
    private String payloadLength;
    private String contextId;
    private String contentType;
    /**
     * Derived from contentLength and payloadLength in parse. Long.MAX_VALUE means missing or
     * unparseable.
     */
    private long contentLengthUs;
    private long payloadLengthUs;

    /**
     * @return The name of the extension element this object is parsed from, i.e. "Brightcove".
     */
    public abstract String getExtensionName();

    @Override
    public final void parse() throws XmlPullParserException {
        // loop over the attributes and load the known ones into the vars.
        String key;
        String value;
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            key = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);
            switch (key) {
                case "ttl":
                    ttl = value;
                    break;
                case "contenturi":
                    contentUri = value;
                    break;
                case "contentlength":
                    contentLength = value;
                    break;
                case "payloadlength":
                    payloadLength = value;
                    break;
                case "contextid":
                    contextId = value;
                    break;
                case "contenttype":
                    contentType = value;
                    break;
                default:
                    processUnexpectedAttribute(key);
                    break;
            }
        }
        // Runs after the attribute loop, so the result does not depend on the order of the
        // attributes.
        contentLengthUs = calculateLengthUs(contentLength);
        payloadLengthUs = calculateLengthUs(payloadLength);
        // This element has no child content to read, so finish is given only the expected element
        // name.
        finish(getExtensionName());
    }

    /**
     * Converts a duration string in seconds into microseconds, or Long.MAX_VALUE if it can't be parsed.
     */
    private long calculateLengthUs(String timeString) {
        // Stays Long.MAX_VALUE for null, empty or non-numeric input, and for any exception in
        // parsing.
        long result = Long.MAX_VALUE;
        try {
            if (timeString != null && timeString.length() > 0) {
                // Four fraction digits are tenths of a millisecond, i.e. 100 µs each. For example,
                // "12.3456" gives 12000000 + 3456 * 100 = 12345600 µs.
                Matcher matcher = Pattern.compile("(\\d+)\\.(\\d{4})").matcher(timeString);
                long seconds = 0;
                long fraction = 0;
                long divisor = 0;
                if (matcher.matches()) {
                    // This is in seconds.fractionOfASecond format where the fraction of a second is 4 digits(tenths of a ms).
                    seconds = Long.parseLong(matcher.group(1)) * SECOND_IN_MICROSECONDS;
                    fraction = Long.parseLong(matcher.group(2));
                    divisor = 100;
                } else {
                    // Three fraction digits are milliseconds, i.e. 1000 µs each. For example,
                    // "12.345" gives 12000000 + 345 * 1000 = 12345000 µs.
                    matcher = Pattern.compile("(\\d+)\\.(\\d{3})").matcher(timeString);
                    if (matcher.matches()) {
                        // This is in seconds.fractionOfASecond format where the fraction of a second is 3 digits(ms).
                        seconds = Long.parseLong(matcher.group(1)) * SECOND_IN_MICROSECONDS;
                        fraction = Long.parseLong(matcher.group(2));
                        divisor = 1000;
                    } else {
                        // lookingAt only needs leading digits, so the rest is dropped. For
                        // example, "12" and "12.5" both give 12000000 µs.
                        matcher = Pattern.compile("(\\d+)").matcher(timeString);
                        if (matcher.lookingAt()) {
                            // Leading whole seconds with no fraction.
                            result = Long.parseLong(matcher.group(1)) * SECOND_IN_MICROSECONDS;
                        }
                        // Returns early so the fraction arithmetic below is skipped.
                        return result;
                    }
                }
                // Whole seconds plus the fraction, in microseconds.
                result = seconds + (fraction * divisor);
            }
        } catch (Exception e) {
            Log.w(TAG, "There was a problem parsing the string duration " + timeString, e);
        }

        return result;
    }

    /**
     * The position where the ad starts, expressed as an offset from the start of
     * the VOD asset in milliseconds. A value of -1 is returned when the content length is unspecified.
     */
    @SuppressWarnings("unused, WeakerAccess")
    public int getContentlengthAsPosition() {
        // Truncates microseconds to milliseconds. For example, 12345600 µs gives 12345. The
        // sentinel Long.MAX_VALUE maps to -1.
        return contentLengthUs == Long.MAX_VALUE ? -1 : (int) (contentLengthUs / MILLIS_IN_MICROSECONDS);
    }

    @SuppressWarnings("unused, WeakerAccess")
    public String getContentLength() {
        return contentLength;
    }

    public long getContentLengthUs() {
        return contentLengthUs;
    }
    
    public String getContentType() {
        return contentType;
    }

    @SuppressWarnings("unused, WeakerAccess")
    public String getContentUri() {
        return contentUri;
    }

    @SuppressWarnings("unused, WeakerAccess")
    public String getContextId() {
        return contextId;
    }

    @SuppressWarnings("unused, WeakerAccess")
    public String getPayloadLength() {
        return payloadLength;
    }

    public long getPayloadLengthUs() {
        return payloadLengthUs;
    }

    @SuppressWarnings("unused, WeakerAccess")
    public String getTtl() {
        return ttl;
    }

    @Deprecated
    @SuppressWarnings("unused, WeakerAccess")
    public String getContenturi() {
        return getContentUri();
    }

    @Deprecated
    @SuppressWarnings("unused, WeakerAccess")
    public String getContenttype() {
        return getContentType();
    }

    @Deprecated
    @SuppressWarnings("unused, WeakerAccess")
    public String getContextid() {
        return getContextId();
    }

    @Deprecated
    @SuppressWarnings("unused, WeakerAccess")
    public String getPayloadlength() {
        return getPayloadLength();
    }

}
