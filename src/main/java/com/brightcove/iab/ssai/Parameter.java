package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A key value pair read from the attributes of a parameter element.
 */
public class Parameter extends XppBase {

    public Parameter(XmlPullParser xpp) {
        super(xpp);
    }

    private String key;
    private String value;

    @Override
    public final void parse() throws XmlPullParserException {
        // loop over the attributes and load the known ones into the vars.
        String key;
        String value;
        // Only the "key" and "value" attributes are kept. Any other attribute goes to
        // processUnexpectedAttribute.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            key = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);

            //ensure were not overriding attributes we've already loaded
            if ((key.equals("key") && this.key != null) || (key.equals("value") && this.value != null)) {
                throwException(String.format("Attribute overwrite exception.  Current: key=%s, value=%s; New: key=%s, value=%s", this.key, this.value, key, value));
            }

            if (key.equals("key")) {
                this.key = value;
            } else if (key.equals("value")) {
                this.value = value;
            } else {
                processUnexpectedAttribute(key);
            }
        }
        // Parameter has no content beyond its attributes, so finish is given only the element
        // name.
        finish("parameter");
    }

    /**
     * Gets the key of the parameter.
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets the value of the parameter.
     */
    public String getValue() {
        return value;
    }
}
