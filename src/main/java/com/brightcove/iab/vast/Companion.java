/*
 * Parses a VAST Companion element into its attributes and child elements. parse first reads
 * attributes through processAttributes, keeping each size both as the raw string and as an int,
 * then requires width and height. It registers the three resource element names as the union group
 * "resource" before looping over child start tags, and each resource child is read through
 * getElementUnion against that group. Click tracking and tracking events are filled by shared list
 * helpers, and any child name not handled here throws instead of being skipped. The loop's final
 * event goes to finish.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Companion extends XppBase {

    private AdParameters adParameters;
    private String adSlotId;
    private String altText;
    private String apiFramework;
    private String assetHeight;
    /**
     * The int forms of the size attributes stay 0 when the attribute is absent, since only
     * processAttributes sets them.
     */
    private int assetHeightAsInt;
    private String assetWidth;
    private int assetWidthAsInt;
    /**
     * The lists start empty and are only appended to, so their getters never return null and
     * repeated child elements add entries.
     */
    private List<CompanionClickTracking> companionClickTrackingList = new ArrayList<>();
    private String companionClickThrough;
    private URI companionClickThroughAsUri;
    private CreativeExtensions creativeExtensions;
    private String expandedHeight;
    private int expandedHeightAsInt;
    private String expandedWidth;
    private int expandedWidthAsInt;
    private String height;
    private int heightAsInt;
    /**
     * The three resource fields are filled through the "resource" union group rather than through
     * plain getElement.
     */
    private HTMLResource htmlResource;
    private IFrameResource iFrameResource;
    private String id;
    private StaticResource staticResource;
    private List<Tracking> trackingEvents = new ArrayList<>();
    private String width;
    private int widthAsInt;

    public Companion(XmlPullParser xpp) {
        super(xpp);
    }

    public AdParameters getAdParameters() {
        return adParameters;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAltText() {
        return altText;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getAssetHeight() {
        return assetHeight;
    }

    public int getAssetHeightAsInt() {
        return assetHeightAsInt;
    }

    public String getAssetWidth() {
        return assetWidth;
    }

    public int getAssetWidthAsInt() {
        return assetWidthAsInt;
    }

    public List<CompanionClickTracking> getCompanionClickTrackingList() {
        return companionClickTrackingList;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public URI getCompanionClickThroughAsUri() {
        return companionClickThroughAsUri;
    }

    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    public String getExpandedHeight() {
        return expandedHeight;
    }

    public int getExpandedHeightAsInt() {
        return expandedHeightAsInt;
    }

    public String getExpandedWidth() {
        return expandedWidth;
    }

    public int getExpandedWidthAsInt() {
        return expandedWidthAsInt;
    }

    public String getHeight() {
        return height;
    }

    public int getHeightAsInt() {
        return heightAsInt;
    }

    public HTMLResource getHtmlResource() {
        return htmlResource;
    }

    public IFrameResource getIFrameResource() {
        return iFrameResource;
    }

    public String getId() {
        return id;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public String getWidth() {
        return width;
    }

    public int getWidthAsInt() {
        return widthAsInt;
    }

    /**
     * Walks every attribute once, storing known names and passing the rest to
     * processUnexpectedAttribute; baseName labels the validation messages.
     */
    private void processAttributes(String baseName) throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            if (attributeName.equals("id")) {
                id = attributeValue;
            } else if (attributeName.equals("width")) {
                width = attributeValue;
                // width and height pass true as validateInt's last argument, while the asset and
                // expanded sizes pass false; that argument is the only difference between the two
                // groups.
                widthAsInt = validateInt(baseName, attributeName, attributeValue, true);
            } else if (attributeName.equals("height")) {
                height = attributeValue;
                heightAsInt = validateInt(baseName, attributeName, attributeValue, true);
            } else if (attributeName.equals("assetWidth")) {
                assetWidth = attributeValue;
                assetWidthAsInt = validateInt(baseName, attributeName, attributeValue, false);
            } else if (attributeName.equals("assetHeight")) {
                assetHeight = attributeValue;
                assetHeightAsInt = validateInt(baseName, attributeName, attributeValue, false);
            } else if (attributeName.equals("expandedWidth")) {
                expandedWidth = attributeValue;
                expandedWidthAsInt = validateInt(baseName, attributeName, attributeValue, false);
            } else if (attributeName.equals("expandedHeight")) {
                expandedHeight = attributeValue;
                expandedHeightAsInt = validateInt(baseName, attributeName, attributeValue, false);
            } else if (attributeName.equals("adSlotId")) {
                adSlotId = attributeValue;
            } else if (attributeName.equals("apiFramework")) {
                apiFramework = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }
    }

    @Override
    public final void parse() throws XmlPullParserException {
        processAttributes("Companion");

        // The map is built after processAttributes so it holds the values just read; an absent
        // width or height goes in as null for checkRequiredAttributes to see.
        final Map<String, String> requiredAttributes = new HashMap<>();

        requiredAttributes.put("width", width);
        requiredAttributes.put("height", height);

        checkRequiredAttributes(requiredAttributes);
        // Registration has to come before the loop because each resource branch below names the
        // same "resource" group when calling getElementUnion.
        registerUnionElements("resource", "StaticResource", "IFrameResource", "HTMLResource");

        // Each iteration handles one child start tag; the first event that is not a start tag ends
        // the loop and goes to finish.
        int event = getNextElementEvent();

        while (event == XmlPullParser.START_TAG) {
            String elementName = xpp.getName();

            if (elementName.equals("StaticResource")) {
                staticResource = getElementUnion("resource", elementName, StaticResource.class);
            } else if (elementName.equals("IFrameResource")) {
                iFrameResource = getElementUnion("resource", elementName, IFrameResource.class);
            } else if (elementName.equals("HTMLResource")) {
                htmlResource = getElementUnion("resource", elementName, HTMLResource.class);
            } else if (elementName.equals("CreativeExtensions")) {
                creativeExtensions = getElement(elementName, CreativeExtensions.class, creativeExtensions);
            } else if (elementName.equals("CompanionClickThrough")) {
                // The raw click-through text is kept and also validated as a URI, with "Companion"
                // as the label.
                companionClickThrough = getElement(elementName, companionClickThrough);
                companionClickThroughAsUri = validateUri("Companion", companionClickThrough);
            } else if (elementName.equals("CompanionClickTracking")) {
                // Inline list: each CompanionClickTracking element is appended directly, whereas
                // TrackingEvents below is a wrapper whose Tracking children fill trackingEvents.
                processInlineElementList(elementName, CompanionClickTracking.class, companionClickTrackingList);
            } else if (elementName.equals("AltText")) {
                altText = getElement(elementName, altText);
            } else if (elementName.equals("AdParameters")) {
                adParameters = getElement(elementName, AdParameters.class, adParameters);
            } else if (elementName.equals("TrackingEvents")) {
                processWrappedElementList(elementName, "Tracking", Tracking.class, trackingEvents);
            } else {
                // Unknown children are fatal here, unlike unknown attributes, which go to
                // processUnexpectedAttribute.
                throwException(String.format("Unexpected element enountered: <%s>", elementName));
            }

            event = getNextElementEvent();
        }

        // The tag name passed to finish is the fixed "Companion", the same label used for
        // attribute validation.
        finish(event, "Companion");
    }
}
