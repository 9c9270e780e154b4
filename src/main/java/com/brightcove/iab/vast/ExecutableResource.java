package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold information about a resource that requires special handling.
 */
public class ExecutableResource extends BaseResource {
    public static final String TAG = "ExecutableResource";
    private String apiFramework;
    private String type;

    public ExecutableResource(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getElementName() {
        // TAG doubles as the element name.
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

            // Attributes are read while the parser is still on the start tag. super.parse() then
            // handles the body.
            switch (attributeName) {
                case "apiFramework":
                    apiFramework = attributeValue;
                    break;

                case "type":
                    type = attributeValue;
                    break;

                default:
                    // Attributes other than apiFramework and type go to processUnexpectedAttribute
                    // rather than throwing.
                    processUnexpectedAttribute(attributeName);
                    break;
            }
        }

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
     * Get the type.
     *
     * @return The type.
     */
    public String getType() {
        return type;
    }
}
