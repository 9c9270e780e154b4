/*
 * Gathers the CreativeExtension children of a CreativeExtensions element. parse loops over child
 * start tags, hands each CreativeExtension one to processInlineElementList along with the
 * creativeExtensions list, and sends any other name to processUnexpectedElement. It calls finish
 * once an event that is not a start tag ends the loop.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold the CreativeExtension elements of a CreativeExtensions element.
 */
public class CreativeExtensions extends XppBase {
    /**
     * Public and mutable; getCreativeExtensions returns this same list, not a copy.
     */
    public List<CreativeExtension> creativeExtensions = new ArrayList<>();

    public CreativeExtensions(final XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public void parse() throws XmlPullParserException {
        // process all the nested elements
        int state = getNextElementEvent();
        while (state == XmlPullParser.START_TAG) {
            String elementName = xpp.getName();
            if (elementName.equals("CreativeExtension")) {
                processInlineElementList("CreativeExtension", CreativeExtension.class,
                        creativeExtensions);
            } else {
                processUnexpectedElement(elementName);
            }

            state = getNextElementEvent();
        }

        finish(state, "CreativeExtensions");
    }

    public List<CreativeExtension> getCreativeExtensions() {
        return creativeExtensions;
    }
}
