/*
 * Parses a JavaScriptResource element. parse reads the apiFramework and browserOptional attributes
 * while the parser is on the start tag, reports any other attribute through
 * processUnexpectedAttribute, then hands the rest to the BaseResource parse.
 */
package com.brightcove.iab.vast;

import androidx.annotation.VisibleForTesting;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold information about JavaScriptResources.
 */
public class JavaScriptResource extends BaseResource {
    public static final String TAG = "JavaScriptResource";
    private String apiFramework;
    @VisibleForTesting
    public boolean browserOptional;

    public JavaScriptResource(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getElementName() {
        return TAG;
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

            switch (attributeName) {
                case "apiFramework":
                    apiFramework = attributeValue;
                    break;

                case "browserOptional":
                    // Boolean.parseBoolean gives true only for "true" in any letter case. Any
                    // other value, such as "1" or "yes", gives false, as does an absent attribute,
                    // since the field defaults to false.
                    browserOptional = Boolean.parseBoolean(attributeValue);
                    break;

                default:
                    processUnexpectedAttribute(attributeName);
                    break;
            }
        }

        // Must come after the attribute loop, since attributes can only be read while the parser
        // sits on the start tag.
        super.parse();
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
     * Get the browserOptional.
     *
     * @return The browserOptional.
     */
    public boolean isBrowserOptional() {
        return browserOptional;
    }
}
