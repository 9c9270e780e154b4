package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold information about an HTMLResource.
 */
public class HTMLResource extends BaseResource {
    public HTMLResource(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getElementName() {
        return "HTMLResource";
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // HTMLResource has no attributes of its own, so parse only delegates. Declaring it final
        // stops subclasses from overriding it.
        super.parse();
    }
}
