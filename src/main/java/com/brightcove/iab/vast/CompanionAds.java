/*
 * Parses a CompanionAds element: the optional required attribute and a list of Companion children.
 * Companion children are appended one at a time, other names go to processUnexpectedElement, and
 * the required value is checked through its enum form only when it is present.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CompanionAds extends XppBase {

    private List<Companion> companionList = new ArrayList<>();
    private String required;

    public CompanionAds(XmlPullParser xpp) {
        super(xpp);
    }

    public enum Type {
        UNSUPPORTED, ALL, ANY, NONE
    }

    public List<Companion> getCompanionList() {
        return companionList;
    }

    public String getRequired() {
        return required;
    }

    /**
     * Upper-cases with Locale.US so the default locale's casing rules cannot change the name, then
     * maps it to Type: "all" gives ALL, while "some" or a null required lands in the catch and
     * gives UNSUPPORTED.
     */
    public Type getRequiredAsEnum() {
        Type type;
        try {
            type = Type.valueOf(required.toUpperCase(Locale.US));
        } catch (Exception e) {
            type = Type.UNSUPPORTED;
        }
        return type;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attributeName = xpp.getAttributeName(i);
            String attributeValue = xpp.getAttributeValue(i);

            if (attributeName.equals("required")) {
                required = attributeValue;
            } else {
                processUnexpectedAttribute(attributeName);
            }
        }

        int event = getNextElementEvent();

        // Handles each start-tag event and gives processInlineElementList the whole companion
        // list to fill.
        while (event == XmlPullParser.START_TAG) {
            String elementName = xpp.getName();

            if (elementName.equals("Companion")) {
                processInlineElementList("Companion", Companion.class, companionList);
            } else {
                processUnexpectedElement(elementName);
            }

            event = getNextElementEvent();
        }

        // Skipping the check when the attribute is absent keeps a missing required from being
        // validated as UNSUPPORTED.
        if (required != null) {
            validateType("CompanionAds", getRequiredAsEnum(), required);
        }

        finish(event, "CompanionAds");
    }
}
