package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents a non-linear element, which is an overlay ad. When the NonLinear
 * element is encountered, this class processes its attributes, checks that the
 * required width and height are present, and then processes the following
 * child elements, if specified:
 *
 * <pre>
 * StaticResource
 * IFrameResource
 * HtmlResource
 * NonLinearClickThrough
 * NonLinearClickTracking
 * AdParameters
 * </pre>
 * <p>
 * Any other child element causes an exception.
 */
public class NonLinear extends XppBase {
    private String apiFramework;
    /**
     * The *AsInt fields stay 0 when their attribute is absent, while the matching String fields
     * stay null.
     */
    private int expandedHeightAsInt;
    private String expandedHeight;
    private int expandedWidthAsInt;
    private String expandedWidth;
    private String id;
    private String maintainAspectRatio;
    private String minSuggestedDuration;
    private String height;
    private int heightAsInt;
    private String scalable;
    private String width;
    private int widthAsInt;
    private long minSuggestedDurationUs;
    private String nonLinearClickThrough;
    private URI nonLinearClickThroughAsUri;
    private List<NonLinearClickTracking> nonLinearClickTrackingList = new ArrayList<NonLinearClickTracking>();
    private AdParameters adParameters;
    private IFrameResource iFrameResource;
    private StaticResource staticResource;
    private HTMLResource htmlResource;

    public NonLinear(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * elementName is forwarded to validateInt. The minSuggestedDuration case passes the literal
     * "NonLinear" to validateDurationUs instead.
     */
    private void processAttributes(String elementName) throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String localName = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            switch (localName) {
                case "apiFramework":
                    apiFramework = value;
                    break;
                case "expandedHeight":
                    expandedHeight = value;
                    // expandedHeight and expandedWidth pass false to validateInt, where height and
                    // width pass true. Both the String and the int form are kept.
                    expandedHeightAsInt = validateInt(elementName, localName, value, false);
                    break;
                case "expandedWidth":
                    expandedWidth = value;
                    expandedWidthAsInt = validateInt(elementName, localName, value, false);
                    break;
                case "height":
                    height = value;
                    heightAsInt = validateInt(elementName, localName, value, true);
                    break;
                case "id":
                    id = value;
                    break;
                case "maintainAspectRatio":
                    maintainAspectRatio = value;
                    break;
                case "minSuggestedDuration":
                    minSuggestedDuration = value;
                    // When the attribute is absent this case is never reached, so
                    // minSuggestedDurationUs stays 0 and getMinSuggestedDurationAsPosition()
                    // returns 0.
                    if (value != null) {
                        minSuggestedDurationUs = validateDurationUs("NonLinear", "minSuggestedDuration", value);
                    }
                    break;
                case "scalable":
                    scalable = value;
                    break;
                case "width":
                    width = value;
                    widthAsInt = validateInt(elementName, localName, value, true);
                    break;
                default:
                    // Unknown attributes are handed to processUnexpectedAttribute, unlike unknown
                    // child elements, which throw further down.
                    processUnexpectedAttribute(localName);
                    break;
            }
        }
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // Attributes must be read first, while the parser still sits on the <NonLinear> start tag.
        // The required-attribute check below depends on the width and height set here.
        processAttributes("NonLinear");

        Map<String, String> requiredAttributes = new HashMap<String, String>();
        requiredAttributes.put("width", width);
        requiredAttributes.put("height", height);
        checkRequiredAttributes(requiredAttributes);

        // Process child elements
        registerUnionElements("resource", "StaticResource", "IFrameResource", "HtmlResource");
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String elName = xpp.getName();

            switch (elName) {
                case "NonLinearClickTracking":
                    // Each <NonLinearClickTracking> occurrence is parsed on its own and gathered
                    // into the same list.
                    processInlineElementList(elName, NonLinearClickTracking.class, nonLinearClickTrackingList);
                    break;
                case "NonLinearClickThrough":
                    nonLinearClickThrough = getElement(elName, nonLinearClickThrough);
                    // The URI is validated as soon as the text is read, so both fields reflect the
                    // last <NonLinearClickThrough> processed.
                    nonLinearClickThroughAsUri = validateUri("NonLinear", nonLinearClickThrough);
                    break;
                case "StaticResource":
                    // getElementUnion relies on the "resource" union registered before the loop.
                    // All three resource elements share that one union name.
                    staticResource = getElementUnion("resource", elName, StaticResource.class);
                    break;
                case "IFrameResource":
                    iFrameResource = getElementUnion("resource", elName, IFrameResource.class);
                    break;
                // The XML name is "HtmlResource" while the class is HTMLResource; the case label
                // must keep the XML spelling.
                case "HtmlResource":
                    htmlResource = getElementUnion("resource", elName, HTMLResource.class);
                    break;
                case "AdParameters":
                    adParameters = getElement(elName, AdParameters.class, adParameters);
                    break;
                default:
                    // A child not matched above aborts the whole <NonLinear> through
                    // throwException, rather than being skipped.
                    throwException(String.format("Unexpected element enountered: <%s>", elName));
                    break;
            }

            eventType = getNextElementEvent();
        }

        // Called with the first non-start-tag event, which is the event that ended the child loop.
        finish(eventType, "NonLinear");
    }

    public AdParameters getAdParameters() {
        return adParameters;
    }

    /**
     * Returns the apiFramework attribute, if present as a String. Otherwise null.
     */
    public String getApiFramework() {
        return apiFramework;
    }

    /**
     * Returns the expandedHeight attribute, if present, as a String. Otherwise null.
     */
    public String getExpandedHeight() {
        return expandedHeight;
    }

    /**
     * Returns the expandedHeight attribute, if present, as an int. Otherwise 0.
     */
    public int getExpandedHeightAsInt() {
        return expandedHeightAsInt;
    }

    /**
     * Returns the expandedWidth attribute, if present, as a String. Otherwise null.
     */
    public String getExpandedWidth() {
        return expandedWidth;
    }

    /**
     * Returns the expandedWidth attribute, if present, as an int. Otherwise 0.
     */
    public int getExpandedWidthAsInt() {
        return expandedWidthAsInt;
    }

    /**
     * Returns the height attribute of the &lt;NonLinear&gt; element as
     * a String, or null if it doesn't exist.
     */
    public String getHeight() {
        return height;
    }

    /**
     * Returns the height attribute of the &lt;NonLinear&gt; element as
     * an int. If it doesn't exist, 0 will be returned.
     */
    public int getHeightAsInt() {
        return heightAsInt;
    }

    public HTMLResource getHtmlResource() {
        return htmlResource;
    }

    /**
     * Returns the &lt;IFrameResource&gt; element, if supplied. Otherwise, returns null.
     */
    public IFrameResource getIFrameResource() {
        return iFrameResource;
    }

    /**
     * Returns the optional &quot;id&quot; attribute in the &lt;NonLinear&gt; element.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the optional maintainAspectRatio attribute.
     */
    public String getMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    /**
     * Returns the &quot;minSuggestedDuration&quot; attribute, if specified,
     * in the format &quot;HH:MM:SS&quot;. Otherwise returns null.
     */
    public String getMinSuggestedDuration() {
        return minSuggestedDuration;
    }

    /**
     * Returns the &quot;minSuggestedDuration&quot;, if specified, in milliseconds.
     * If not specified, this method returns 0.
     */
    public int getMinSuggestedDurationAsPosition() {
        // Integer division truncates, so 15,500,000 us gives 15500 ms. An absent attribute gives 0
        // here, not -1 as Tracking offsets do.
        return (int) (minSuggestedDurationUs / MILLIS_IN_MICROSECONDS);
    }

    /**
     * Returns the &quot;minSuggestedDuration&quot;, if specified, in microseconds.
     * If not specified, this method returns 0.
     */
    public long getMinSuggestedDurationUs() {
        return minSuggestedDurationUs;
    }

    /**
     * Returns the &lt;NonLinearClickThrough&gt; element's text, if specified, and null otherwise.
     */
    public String getNonLinearClickThrough() {
        return nonLinearClickThrough;
    }

    /**
     * Returns the &lt;NonLinearClickThrough&gt; element's text, if specified, and
     * it has the correct syntax as a URI, and null otherwise.
     */
    public URI getNonLinearClickThroughAsUri() {
        return nonLinearClickThroughAsUri;
    }

    /**
     * Returns a list of zero or more <NonLinearClickTracking> instances.
     */
    public List<NonLinearClickTracking> getNonLinearClickTrackingList() {
        return nonLinearClickTrackingList;
    }

    /**
     * Returns the scalable attribute of the &lt;NonLinear&gt; element as
     * a String, or null if it doesn't exist.
     */
    public String getScalable() {
        return scalable;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }

    /**
     * Returns the width attribute of the &lt;NonLinear&gt; element as
     * a String, or null if it doesn't exist.
     */
    public String getWidth() {
        return width;
    }

    /**
     * Returns the width attribute of the &lt;NonLinear&gt; element as
     * an int. If it doesn't exist, 0 will be returned.
     */
    public int getWidthAsInt() {
        return widthAsInt;
    }
}
