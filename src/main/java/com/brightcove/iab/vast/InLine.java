package com.brightcove.iab.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class for holding the VAST inline elements.
 */
public class InLine extends BaseAd {
    private String adSystem;
    private String adTitle;
    private String description;
    private String advertiser;
    private String pricing;
    private String survey;
    private URI surveyAsUri;
    private AdVerifications adVerifications;

    public InLine(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // The loop runs over the child start tags and ends on the first event of any other kind,
        // which finish then checks.
        int state = getNextElementEvent();

        // process all of the nested elements
        while (state == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("AdSystem")) {
                adSystem = getElement(name, adSystem);
            } else if (name.equals("AdTitle")) {
                adTitle = getElement(name, adTitle);
            } else if (name.equals("Description")) {
                description = getElement(name, description);
            } else if (name.equals("Advertiser")) {
                advertiser = getElement(name, advertiser);
            } else if (name.equals("Pricing")) {
                pricing = getElement(name, pricing);
            } else if (name.equals("Survey")) {
                survey = getElement(name, survey);
                // The URI is derived again from the latest Survey text, so it always matches
                // getSurvey.
                surveyAsUri = validateUri("InLine", survey);
            } else if (name.equals(AdVerifications.TAG)) {
                adVerifications = getElement(name, AdVerifications.class);
            } else {
                // Children not handled here go to parse(String) with this element's name, so
                // unknown elements do not end the loop.
                parse("InLine");
            }

            // get the next element
            state = getNextElementEvent();
        }

        finish(state, "InLine");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAdSystem() {
        // This overrides the BaseAd accessor with the value parsed in this class.
        return adSystem;
    }

    /**
     * Get the adTitle.
     *
     * @return The adTitle.
     */
    public String getAdTitle() {
        return adTitle;
    }

    /**
     * Get the adVerifications.
     *
     * @return The adVerifications.
     */
    public AdVerifications getAdVerifications() {
        return adVerifications;
    }

    /**
     * Get the advertiser.
     *
     * @return The advertiser.
     */
    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * Get the description.
     *
     * @return The description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the pricing.
     *
     * @return The pricing.
     */
    public String getPricing() {
        return pricing;
    }

    /**
     * Get the survey.
     *
     * @return The survey.
     */
    public String getSurvey() {
        return survey;
    }

    /**
     * Get the parsed survey as a URI.
     *
     * @return The parsed survey as a URI.
     */
    public URI getSurveyAsUri() {
        return surveyAsUri;
    }

}
