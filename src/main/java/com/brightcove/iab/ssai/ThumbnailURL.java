package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThumbnailURL extends XppBase {
    public static final String TAG = "thumbnailURL";
    private String url;
    private String type;
    private int width;
    private int height;
    private int bandwidth;

    private static final String TYPE = "type";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String BANDWIDTH = "bandwidth";


    public ThumbnailURL(XmlPullParser xpp) {
        super(xpp);
        attributeNameList.addAll(Arrays.asList(
                TYPE,
                WIDTH,
                HEIGHT,
                BANDWIDTH));
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // loop over any attributes, for the ones we know, load into the vars, finally, step forward
        // next event to get the text content.
        String key;
        String value;
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            // Attribute names are lower-cased before matching, so "Width" and "WIDTH" are treated
            // the same as "width".
            key = xpp.getAttributeName(i).toLowerCase();
            value = xpp.getAttributeValue(i);
            switch (key) {
                case TYPE:
                    type = value;
                    break;
                case WIDTH:
                    // An unparseable value gives -1. An attribute that is absent leaves the field
                    // at its int default of 0.
                    width = getIntegerValue(value);
                    break;
                case HEIGHT:
                    height = getIntegerValue(value);
                    break;
                case BANDWIDTH:
                    bandwidth = getIntegerValue(value);
                    break;
                default:
                    processUnexpectedAttribute(key);
                    break;
            }
        }
        // Attributes are read first, because stepping to the text event moves the parser off the
        // start tag. The text content becomes the URL.
        int eventType = getNextTextEvent();
        url = getXppText();
        finish(eventType, TAG);
    }

    /**
     * Returns -1 for null or non-integer input. For example, "abc" or "12.5" gives -1.
     */
    private int getIntegerValue(String value) {
        int result = -1;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return result;
    }

    /**
     * Gets the thumbnail bandwidth, or -1 if it could not be parsed
     */
    public int getBandwidth() {
        return bandwidth;
    }

    /**
     * Gets the url for downloading a thumbnail image
     */
    public String getUrl() {
        return url;
    }

    /**
     * Gets the thumbnail type related to the URL
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the thumbnail width, or -1 if it could not be parsed
     */
    public int getWidth() {
        return width;
    }

    /**
     * Gets the thumbnail height, or -1 if it could not be parsed
     */
    public int getHeight() {
        return height;
    }
}
