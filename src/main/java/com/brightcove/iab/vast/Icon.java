package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class holding attributes of an icon for other VPAID-compatible resources.
 */
public class Icon extends XppBase {
    private static final String ELEMENT_NAME = "Icon";

    private static final String ELEMENT_HTML_RESOURCE = "HTMLResource";
    private static final String ELEMENT_IFRAME_RESOURCE = "IFrameResource";
    private static final String ELEMENT_STATIC_RESOURCE = "StaticResource";

    private static final String ELEMENT_ICON_CLICKS = "IconClicks";
    private static final String ELEMENT_ICON_VIEW_TRACKING = "IconViewTracking";

    private static final String ATTR_API_FRAMEWORK = "apiFramework";
    private static final String ATTR_DURATION = "duration";
    private static final String ATTR_HEIGHT = "height";
    private static final String ATTR_OFFSET = "offset";
    private static final String ATTR_PROGRAM = "program";
    private static final String ATTR_WIDTH = "width";
    private static final String ATTR_XPOSITION = "xPosition";
    private static final String ATTR_YPOSITION = "yPosition";

    private String apiFramework;
    private String duration;
    private long durationUs;
    private String height;
    private int heightAsInt;
    private IconClicks iconClicks;
    private BaseResource iconResource;
    private String iconViewTracking;
    private URI iconViewTrackingAsUri;
    private String offset;
    private long offsetUs;
    private String program;
    private String width;
    private int widthAsInt;
    private String xPosition;
    private String yPosition;

    public Icon(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Both the raw string and a parsed value are kept. Duration and offset become microseconds,
     * and height and width become ints. When an attribute is absent, its parsed field stays 0 and
     * its string stays null.
     */
    private void processAttributes() throws XmlPullParserException {
        // process the attributes of this element
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            switch (attributeName) {
                case ATTR_API_FRAMEWORK:
                    apiFramework = attributeValue;
                    break;

                case ATTR_DURATION:
                    duration = attributeValue;
                    // The raw string is assigned first and then parsed, so getDuration still
                    // returns the original text.
                    durationUs = validateDurationUs(ELEMENT_NAME, attributeName, duration);
                    break;

                case ATTR_HEIGHT:
                    height = attributeValue;
                    heightAsInt = validateInt(ELEMENT_NAME, attributeName, height, true);
                    break;

                case ATTR_OFFSET:
                    offset = attributeValue;
                    offsetUs = validateDurationUs(ELEMENT_NAME, attributeName, offset);
                    break;

                case ATTR_PROGRAM:
                    program = attributeValue;
                    break;

                case ATTR_WIDTH:
                    width = attributeValue;
                    widthAsInt = validateInt(ELEMENT_NAME, attributeName, width, true);
                    break;

                case ATTR_XPOSITION:
                    xPosition = attributeValue;
                    break;

                case ATTR_YPOSITION:
                    yPosition = attributeValue;
                    break;

                default:
                    processUnexpectedAttribute(attributeName);
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // Attributes must be processed before the required check, because the map below reads the
        // fields set there.
        processAttributes();

        // check for missing, required attributes
        HashMap<String, String> attributeMap = new HashMap<>();
        // Program, width, height, xPosition and yPosition are required. An absent one is put into
        // the map as null. Duration, offset and apiFramework are optional.
        attributeMap.put(ATTR_PROGRAM, program);
        attributeMap.put(ATTR_WIDTH, width);
        attributeMap.put(ATTR_HEIGHT, height);
        attributeMap.put(ATTR_XPOSITION, xPosition);
        attributeMap.put(ATTR_YPOSITION, yPosition);
        checkRequiredAttributes(attributeMap);

        // process all the nested elements
        int state = getNextElementEvent();
        while (state == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case ELEMENT_HTML_RESOURCE:
                    // Only one resource is kept. If several of HTMLResource, IFrameResource and
                    // StaticResource appear, the last one parsed replaces the others.
                    iconResource = getElement(name, HTMLResource.class, null);
                    break;

                case ELEMENT_IFRAME_RESOURCE:
                    iconResource = getElement(name, IFrameResource.class, null);
                    break;

                case ELEMENT_STATIC_RESOURCE:
                    iconResource = getElement(name, StaticResource.class, null);
                    break;

                case ELEMENT_ICON_CLICKS:
                    // Unlike the resources, the current iconClicks value is passed in.
                    iconClicks = getElement(name, IconClicks.class, iconClicks);
                    break;

                case ELEMENT_ICON_VIEW_TRACKING:
                    iconViewTracking = getElement(name, iconViewTracking);
                    // The URI is derived again from the latest IconViewTracking text, so a
                    // repeated element replaces both fields.
                    iconViewTrackingAsUri = validateUri(ELEMENT_NAME, iconViewTracking);
                    break;

                default:
                    // Unknown child elements throw rather than being skipped.
                    throwException(String.format("Unexpected element enountered: <%s>", name));
                    break;
            }

            state = getNextElementEvent();
        }

        finish(state, ELEMENT_NAME);
    }

    /**
     * Get the api framework.
     *
     * @return The api framework.
     */
    public String getApiFramework() {
        return apiFramework;
    }

    /**
     * Get the duration.
     *
     * @return The duration.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Get the parsed duration as an integer.
     *
     * @return The parsed duration an an integer.
     */
    public int getDurationAsInt() {
        // Microseconds are converted to a truncated int. For example, 5,000,000 gives 5000, and an
        // absent duration gives 0.
        return (int)(this.durationUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Get the parsed duration in microseconds.
     *
     * @return The duration in micrseconds.
     */
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Get the height.
     *
     * @return The height.
     */
    public String getHeight() {
        return height;
    }

    /**
     * Get the parsed height as an integer.
     *
     * @return The parsed height as an integer.
     */
    public int getHeightAsInt() {
        return heightAsInt;
    }

    /**
     * Get the icon clicks.
     *
     * @return The icon clicks.
     */
    public IconClicks getIconClicks() {
        return iconClicks;
    }

    /**
     * Get the icon resource.
     *
     * @return The icon resource.
     */
    public BaseResource getIconResource() {
        return iconResource;
    }

    /**
     * Get the icon view tracking URL.
     *
     * @return The icon view tracking URL.
     */
    public String getIconViewTracking() {
        return iconViewTracking;
    }

    /**
     * Get the parsed icon view tracking as a URI.
     *
     * @return The parsed icon view tracking as a URI.
     */
    public URI getIconViewTrackingAsUri() {
        return iconViewTrackingAsUri;
    }

    /**
     * Get the offset.
     *
     * @return The offset.
     */
    public String getOffset() {
        return offset;
    }

    /**
     * Get the offset as an integer.
     *
     * @return The offset as an integer.
     */
    public int getOffsetAsInt() {
        // This follows the same conversion as getDurationAsInt. For example, 2,500,500 gives 2500.
        return (int)(this.offsetUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Get the offset in microseconds.
     *
     * @return The offset in microseconds.
     */
    public long getOffsetUs() {
        return offsetUs;
    }

    /**
     * Get the program.
     *
     * @return The program.
     */
    public String getProgram() {
        return program;
    }

    /**
     * Get the width.
     *
     * @return The width.
     */
    public String getWidth() {
        return width;
    }

    /**
     * Get the parsed width as an integer.
     *
     * @return The parsed width an in integer.
     */
    public int getWidthAsInt() {
        return widthAsInt;
    }

    /**
     * Get the xPosition.
     *
     * @return The xPosition.
     */
    public String getXPosition() {
        return xPosition;
    }

    /**
     * Get the yPosition.
     *
     * @return The yPosition.
     */
    public String getYPosition() {
        return yPosition;
    }
}
