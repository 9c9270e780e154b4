// Stand-in for the Brightcove IAB parser in the SSAI plugin (not served by any registry): the VMAP document, the root of an SSAI ad response.
package com.brightcove.iab.vmap;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a &lt;vmap:VMAP&gt; document: its ad breaks and its extensions. The parser is namespace
 * aware, so element names are read without the "vmap:" prefix.
 */
public class VMAP extends XppBase {

    private String version;
    private final List<AdBreak> adBreakList = new ArrayList<>();
    private Extensions extensions;

    /**
     * @param xml the VMAP document; parse() reads it
     */
    public VMAP(String xml) throws XmlPullParserException {
        super(getParser(xml));
    }

    /**
     * The ad breaks in document order. The list is mutable, so callers may sort it.
     */
    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        if (eventType != XmlPullParser.START_TAG || !"VMAP".equals(xpp.getName())) {
            throwException("Expected a <VMAP> root element.");
        }
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            if (name.equals("version")) {
                version = xpp.getAttributeValue(i);
            } else {
                processUnexpectedAttribute(name);
            }
        }
        eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("AdBreak")) {
                processInlineElementList("AdBreak", AdBreak.class, adBreakList);
            } else if (name.equals("Extensions")) {
                extensions = getElement(name, Extensions.class, extensions);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "VMAP");
    }
}
