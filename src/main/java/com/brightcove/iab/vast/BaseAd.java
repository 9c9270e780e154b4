/*
 * Holds the child elements shared by VAST ad types and stores one child element per call.
 * parse(baseName) reads the parser's current element name and keeps AdSystem and Error text,
 * appends Impression elements, fills the creatives list from the Creatives wrapper, and reads
 * Extensions; any other name throws. parse never advances to the next sibling itself, so a caller
 * must place the parser on a child start tag before each call.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Common parsing of the child elements shared by VAST ad types.
 */
public abstract class BaseAd extends XppBase {

    private String adSystem;
    private List<Creative> creatives = new ArrayList<>();
    private String error;
    private URI errorAsUri;
    private Extensions extensions;
    private List<Impression> impressionList = new ArrayList<>();

    public BaseAd(final XmlPullParser xpp) {
        super(xpp);
    }

    public String getAdSystem() {
        return adSystem;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    public String getError() {
        return error;
    }

    public URI getErrorAsUri() {
        return errorAsUri;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public List<Impression> getImpressionList() {
        return impressionList;
    }

    /**
     * baseName only labels the URI validation of the Error text; the list fields start empty, so
     * repeated Impression elements accumulate across calls.
     */
    public void parse(String baseName) throws XmlPullParserException {
        final String elementName = xpp.getName();

        if (elementName.equals("AdSystem")) {
            adSystem = getElement(elementName, adSystem);
        } else if (elementName.equals("Error")) {
            error = getElement(elementName, error);
            errorAsUri = validateUri(baseName, error);
        } else if (elementName.equals("Impression")) {
            processInlineElementList("Impression", Impression.class, impressionList);
        } else if (elementName.equals("Creatives")) {
            processWrappedElementList(elementName, "Creative", Creative.class, creatives);
        } else if (elementName.equals("Extensions")) {
            extensions = getElement(elementName, Extensions.class, extensions);
        } else {
            throwException(String.format("Unexpected element enountered: <%s>", elementName));
        }
    }
}
