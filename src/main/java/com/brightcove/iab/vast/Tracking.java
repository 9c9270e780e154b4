package com.brightcove.iab.vast;

import android.text.TextUtils;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class represents a <Tracking> element as defined by the VAST spec.
 *
 * The <Tracking> element must contain an &quot;event&quot; attribute, which
 * should be one of the predefined VAST tracking events, and may contain an
 * &quot;offset&quot; attribute, given either as a duration or as a number of seconds.
 *
 * The element's text is the URI to be notified for the event.
 */
public class Tracking extends XppBase {
    private String event;
    private String offset;
    /**
     * Holds -1 when there is no usable offset; otherwise the offset in microseconds.
     */
    private long offsetUs;
    private String text;
    private URI textAsUri;

    public Tracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // Process the attributes
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            switch (attributeName) {
                case "event":
                    event = attributeValue;
                    break;
                case "offset":
                    offset = attributeValue;
                    break;
                default:
                    processUnexpectedAttribute(attributeName);
                    break;
            }
        }

        // The EVENT attribute is required. If the user doesn't specify it, we can't
        // process the tracking event, even though we were told to.
        Map<String, String> requiredAttributes = new HashMap<String, String>();
        // event stays null when the attribute was absent, and that null is what
        // checkRequiredAttributes receives.
        requiredAttributes.put("event", event);
        checkRequiredAttributes(requiredAttributes);

        // Check that <event> is one of the known tracking events.
        validateType("Tracking", getEventAsEnum(), event);

        // Parse the offset, first as a duration, then as a number of seconds.
        if (TextUtils.isEmpty(offset)) {
            // TextUtils.isEmpty treats both null and "" as absent, and both give -1.
            offsetUs = -1;
        } else {
            try {
                offsetUs = validateDurationUs("Tracking", "offset", offset);
            } catch (XmlPullParserException e) {
                // A failed duration parse is not fatal here; -1 sends the value on to the seconds
                // parse below.
                offsetUs = -1;
            }
            if (offsetUs == -1) {
                // Reached when the duration parse threw or returned -1. A value of 5 becomes
                // 5,000,000 us. The product is computed in long, so 3,000 seconds gives
                // 3,000,000,000 us without int overflow.
                int offsetSec = validateInt("Tracking", "offset", offset, false, 0);
                offsetUs = SECOND_IN_MICROSECONDS * (long) offsetSec;
            }
        }

        // Read the text, if specified, and validate it as a URI
        int eventType = getNextTextEvent();
        text = getXppText();
        // Unlike MediaFile, empty text is still passed to validateUri here.
        textAsUri = validateUri("Tracking", text);
        finish(eventType, "Tracking");
    }

    /**
     * Returns the String event type, if present, otherwise null. This value
     * may not be a legal value. It should only be used for displaying onscreen.
     */
    public String getEvent() {
        return event;
    }

    /**
     * Returns the event type as an enumerated object, if present and valid, otherwise it
     * returns Type.UNSUPPORTED.
     */
    public Type getEventAsEnum() {
        return Type.getType(event);
    }

    /**
     * Returns the String offset, if present, otherwise null.
     */
    public String getOffset() {
        return offset;
    }

    /**
     * Returns the offset as an integer, in milliseconds, indicating the location
     * within the video the event should fire. If the offset isn't present, the
     * method returns -1.
     */
    public int getOffsetAsPosition() {
        // -1 / 1000 is 0 in Java, so this check keeps "no offset" distinct from an offset at 0 ms.
        return offsetUs == -1 ? -1 : (int) (offsetUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Returns the offset, in microseconds, indicating the location within the
     * video the event should fire. If the offset isn't present, this method
     * returns -1. This method should be preferred over getOffsetAsPosition()
     */
    public long getOffsetUs() {
        return offsetUs;
    }

    /**
     * Returns the text SAX event, which could be an empty String.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the text SAX event as a URI, or null if text could not be parsed
     * into a valid URI.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

    /**
     * This class allows callers to map an XML string into the enumerated object from
     * the text attribute of the XML file programmatically.
     */
    public enum Type {
        UNSUPPORTED("unsupported"),
        CREATIVE_VIEW("creativeView"),
        START("start"),
        FIRST_QUARTILE("firstQuartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"),
        COMPLETE("complete"),
        MUTE("mute"),
        UNMUTE("unmute"),
        PAUSE("pause"),
        REWIND("rewind"),
        RESUME("resume"),
        FULLSCREEN("fullscreen"),
        EXIT_FULLSCREEN("exitFullscreen"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
        ACCEPT_INVITATION("acceptInvitation"),
        CLOSE("close"),
        SKIP("skip"),
        PROGRESS("progress");

        /**
         * Keys must match each constant's text. A new constant without an entry here always
         * resolves to UNSUPPORTED.
         */
        private static Map<String, String> textMap = getTextMap();

        private static Map<String, String> getTextMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("unsupported", "UNSUPPORTED");
            map.put("creativeView", "CREATIVE_VIEW");
            map.put("start", "START");
            map.put("firstQuartile", "FIRST_QUARTILE");
            map.put("midpoint", "MIDPOINT");
            map.put("thirdQuartile", "THIRD_QUARTILE");
            map.put("complete", "COMPLETE");
            map.put("mute", "MUTE");
            map.put("unmute", "UNMUTE");
            map.put("pause", "PAUSE");
            map.put("rewind", "REWIND");
            map.put("resume", "RESUME");
            map.put("fullscreen", "FULLSCREEN");
            map.put("exitFullscreen", "EXIT_FULLSCREEN");
            map.put("expand", "EXPAND");
            map.put("collapse", "COLLAPSE");
            map.put("acceptInvitation", "ACCEPT_INVITATION");
            map.put("close", "CLOSE");
            map.put("skip", "SKIP");
            map.put("progress", "PROGRESS");
            return map;
        }

        public static Type getType(String text) {
            Type type;
            try {
                // An unknown or null event gives a null map value, and Enum.valueOf throws
                // NullPointerException on a null name; the catch turns that into UNSUPPORTED. The
                // lookup is case-sensitive, so "Start" is unsupported.
                type = Type.valueOf(Type.class, textMap.get(text));
            } catch (Exception e) {
                type = UNSUPPORTED;
            }
            return type;
        }

        public String text;

        Type(String text) {
            this.text = text;
        }

        /** Returns the event's text as it appears in the XML. */
        public String getText() { return text; }
    }
}
