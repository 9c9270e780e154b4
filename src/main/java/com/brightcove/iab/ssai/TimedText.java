package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses an item element. Its languageCode and type attributes are stored, and its text is the
 * captions URL.
 */
public class TimedText extends XppBase {

    public TimedText(XmlPullParser xpp) {
        super(xpp);
        attributeNameList.addAll(Arrays.asList(
                "languageCode",
                "type"));
    }

    private String url;
    private String languageCode;
    private String type;

    @Override
    public final void parse() throws XmlPullParserException {
        // loop over any attributes, for the ones we know, load into the vars, finally, step forward
        // next event to get the text content.
        String key;
        String value;
        // Attribute names are matched case-sensitively. Any name other than languageCode or type
        // goes to processUnexpectedAttribute.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            key = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);
            if (key.equals("languageCode")) {
                languageCode = value;
            } else if (key.equals("type")) {
                type = value;
            } else {
                processUnexpectedAttribute(key);
            }
        }
        // Attributes must be read before this call, because it moves the parser to the text
        // content.
        int eventType = getNextTextEvent();
        url = getXppText();
        // The element name checked by finish is "item", not the class name.
        finish(eventType, "item");
    }

    /**
     * The url that maps to the location where the captions file can be retrieved
     */
    public String getUrl() {
        return url;
    }

    /**
     * The language code of the captions.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * The captions type.
     */
    public String getType() {
        return type;
    }
}
