package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents a &lt;MediaFile&gt; element.
 * <p>
 * A media file represents a single encoding of a specific video.
 * The &quot;text&quot; of the element is the actual content URL of the
 * asset. Each media file may have only one encoding, meaning additional
 * media files may be supplied which specify alternate encodings (e.g.
 * another bitrate, or a codec).
 */
public class MediaFile extends XppBase {
    /**
     * Null when the element text is empty; otherwise holds the result of validateUri on that text.
     */
    private URI textAsUri;
    private String text;
    private String delivery;
    private String type;
    private String width;
    private String height;
    private String codec;
    private String id;
    private String bitRate;
    private String minBitRate;
    private String maxBitRate;
    private String scalable;
    private String maintainAspectRatio;
    private String apiFramework;

    public MediaFile(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // Get the required attributes and validate them
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            // Attribute names are matched case-sensitively. For example, "minBitrate" and
            // "maxBitrate" in the XML fill minBitRate and maxBitRate.
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);
            
            if (attributeName.equals("delivery")) {
                delivery = attributeValue;
            } else if (attributeName.equals("type")) {
                type = attributeValue;
            } else if (attributeName.equals("width")) {
                width = attributeValue;
            } else if (attributeName.equals("height")) {
                height = attributeValue;
            } else if (attributeName.equals("codec")) {
                codec = attributeValue;
            } else if (attributeName.equals("id")) {
                id = attributeValue;
            } else if (attributeName.equals("bitrate")) {
                bitRate = attributeValue;
            } else if (attributeName.equals("minBitrate")) {
                minBitRate = attributeValue;
            } else if (attributeName.equals("maxBitrate")) {
                maxBitRate = attributeValue;
            } else if (attributeName.equals("scalable")) {
                scalable = attributeValue;
            } else if (attributeName.equals("maintainAspectRatio")) {
                maintainAspectRatio = attributeValue;
            } else if (attributeName.equals("apiFramework")) {
                apiFramework = attributeValue;
            } else {
                // Any attribute not listed above goes to processUnexpectedAttribute and is not
                // stored.
                processUnexpectedAttribute(attributeName);
            }
        }

        // This must follow the attribute loop, since the values checked here are only filled in by
        // it. Each one stays null when its attribute is missing.
        Map<String, String> requiredAttributes = new HashMap<String, String>();
        requiredAttributes.put("delivery", delivery);
        requiredAttributes.put("type", type);
        requiredAttributes.put("width", width);
        requiredAttributes.put("height", height);
        checkRequiredAttributes(requiredAttributes);

        // Read the text, if specified, and validate it as a URI
        int eventType = getNextTextEvent();
        // The text is read after the attributes because advancing to the text event moves the
        // parser off the start tag.
        text = getXppText();
        // Empty text is never passed to validateUri and leaves textAsUri null; getText() then
        // returns the empty String.
        textAsUri = (text.isEmpty() ? null : validateUri("MediaFile", text));

        // Complete the parsing
        finish(eventType, "MediaFile");
    }

    /** Returns the optional API framework (e.g. &quot;VPAID&quot;) as a String */
    public String getApiFramework() { return apiFramework; }

    /**
     * Returns the bitrate of the actual media file (not the ad bitrate). This
     * value should be in KBPS.
     */
    public String getBitRate() { return bitRate; }

    /**
     * Returns the optional encoding type of the media.
     */
    public String getCodec() { return codec; }

    /**
     * Returns the required type of delivery, which should be &quot;progressive&quot;
     * or &quot;streaming&quot;, as a String.
     */
    public String getDelivery() { return delivery; }

    /**
     * Returns the required height of the media file as a String.
     */
    public String getHeight() { return height; }

    /**
     * Returns the optional ID of the media file, as a String.
     */
    public String getId() { return id; }

    /**
     * Returns a String indicating whether the aspect ratio should be
     * maintained, or whether the ad may relax the aspect ratio constraint.
     */
    public String getMaintainAspectRatio() { return maintainAspectRatio; }

    /**
     * Returns a String indicating the maximum kilobits per second bit rate to
     * stream a file. This is only required if the delivery method is streaming, and
     * the file is an adaptive bit rate or variable bit rate.
     */
    public String getMaxBitRate() { return maxBitRate; }

    /**
     * Returns a String indicating the minimum kilobits per second bit rate to
     * stream a file. This is only required if the delivery method is streaming, and
     * the file is an adaptive bit rate or variable bit rate.
     */
    public String getMinBitRate() { return minBitRate; }

    /**
     * Returns a String indicating whether a player can scale the linear
     * video creative for viewing controls.
     */
    public String getScalable() { return scalable; }

    /**
     * Returns the text SAX event, which could be an empty String.
     */
    public String getText() { return text; }

    /**
     * Returns the text SAX event as a URI, or null if the text is empty.
     */
    public URI getTextAsUri() { return textAsUri; }

    /**
     * Returns the required type of video media. Recommend it be one of the following:
     * video/3gpp, video/mp4, video/x-flv, video/quicktime, video/webm, video/x-m4v,
     * video/mp4v-es, video/x-msvideo, video/mpeg, video/x-ms-wmv
     */
    public String getType() { return type; }

    /**
     * Returns the required width of the media file as a String.
     */
    public String getWidth() { return width; }
}
