package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * Concrete class for holding information about a custom clickthrough URL.
 */
public class CustomClick extends BaseClick {
    public CustomClick(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getElementName() {
        // The element name is the only thing this class adds to BaseClick.
        return "CustomClick";
    }
}
