// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): one VAST ad, either InLine or Wrapper.
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * An &lt;Ad&gt; holds exactly one of &lt;InLine&gt; or &lt;Wrapper&gt;; getType tells which.
 */
public class Ad extends XppBase {

    /**
     * Kind of ad element this Ad holds. UNSUPPORTED when it holds neither.
     */
    public enum Type {
        UNSUPPORTED, IN_LINE, WRAPPER
    }

    private String id;
    private String sequence;
    private int sequenceAsInt = -1;
    private InLine inLine;
    private Wrapper wrapper;
    private Type type = Type.UNSUPPORTED;

    public Ad(final XmlPullParser xpp) {
        super(xpp);
    }

    public String getId() {
        return id;
    }

    public InLine getInLine() {
        return inLine;
    }

    /**
     * The 'sequence' attribute as a number, or -1 when it is missing or not a number.
     */
    public int getSequenceAsInt() {
        return sequenceAsInt;
    }

    public Type getType() {
        return type;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            if (name.equals("id")) {
                id = value;
            } else if (name.equals("sequence")) {
                sequence = value;
            } else {
                processUnexpectedAttribute(name);
            }
        }
        registerUnionElements("ad", "InLine", "Wrapper");
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("InLine")) {
                inLine = getElementUnion("ad", name, InLine.class);
                type = Type.IN_LINE;
            } else if (name.equals("Wrapper")) {
                wrapper = getElementUnion("ad", name, Wrapper.class);
                type = Type.WRAPPER;
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        validateType("Ad", type);
        sequenceAsInt = validateInt("Ad", "sequence", sequence, false);
        finish(eventType, "Ad");
    }
}
