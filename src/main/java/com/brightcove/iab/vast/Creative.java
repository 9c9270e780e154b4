package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class of elements that defines creative assets from which a video player may select an
 * appropriate rendition(s) for display.
 *
 * @see Type
 */
public class Creative extends XppBase {
    private String id;
    private String sequence;
    private String adId;
    private String apiFramework;
    private Linear linear;
    private CompanionAds companionAds;
    private NonLinearAds nonLinearAds;

    /**
     * Indicates which kind of ad element this {@link Creative} holds.
     */
    public enum Type {
        UNSUPPORTED, LINEAR, COMPANION_ADS, NONLINEAR_ADS
    }

    /**
     * The parser is expected to sit on the Creative start tag, since parse() reads this element's
     * attributes first.
     */
    public Creative(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // process the attributes of this element
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            // Attribute names match case-sensitively, so "AdID" must keep its capitalisation. Any
            // other name goes to processUnexpectedAttribute rather than failing.
            if (attributeName.equals("id")) {
                id = attributeValue;
            } else if (attributeName.equals("sequence")) {
                sequence = attributeValue;
            } else if (attributeName.equals("AdID")) {
                adId = attributeValue;
            } else if (attributeName.equals("apiFramework")) {
                apiFramework = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        // process the body of the tag
        registerUnionElements("ad", "Linear", "CompanionAds", "NonLinearAds");

        // process all the nested elements
        int state = getNextElementEvent();
        // The loop ends on the first event that is not a start tag. That event is passed to finish
        // to close the Creative element.
        while (state == XmlPullParser.START_TAG) {
            String childElementName = xpp.getName();
            if (childElementName.equals("Linear")) {
                linear = getElementUnion("ad", childElementName, Linear.class);
            } else if (childElementName.equals("CompanionAds")) {
                companionAds = getElementUnion("ad", childElementName, CompanionAds.class);
            } else if (childElementName.equals("NonLinearAds")) {
                nonLinearAds = getElementUnion("ad", childElementName, NonLinearAds.class);
            } else {
                // Unknown child elements throw here, while unknown attributes above do not.
                throwException(String.format("Unexpected element enountered: <%s>", childElementName));
            }

            state = getNextElementEvent();
        }

        finish(state, "Creative");
    }

    /**
     * Get the adId.
     *
     * @return The adId.
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Get the apiFramework.
     *
     * @return The apiFramework.
     */
    public String getApiFramework() {
        return apiFramework;
    }

    /**
     * Get the companionAds.
     *
     * @return The companionAds.
     */
    public CompanionAds getCompanionAds() {
        return companionAds;
    }

    /**
     * Get the id.
     *
     * @return The id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the linear.
     *
     * @return The linear.
     */
    public Linear getLinear() {
        return linear;
    }

    /**
     * Get the non-linear ads.
     *
     * @return The non-linear ads.
     */
    public NonLinearAds getNonLinearAds() {
        return nonLinearAds;
    }

    /**
     * Get the sequence.
     *
     * @return The sequence.
     */
    public String getSequence() {
        return sequence;
    }

    /**
     * Return the type of this object.
     *
     * @return the type of this object.
     */
    public Type getType() {
        // If more than one child is present, LINEAR wins over COMPANION_ADS, which wins over
        // NONLINEAR_ADS. With no child the type is UNSUPPORTED.
        Type result = Type.UNSUPPORTED;

        if (linear != null) {
            result = Type.LINEAR;
        } else if (companionAds != null) {
            result = Type.COMPANION_ADS;
        } else if (nonLinearAds != null) {
            result = Type.NONLINEAR_ADS;
        }

        return result;
    }
}
