package com.brightcove.iab.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "As its name implies, the <Wrapper> element is used to configure a separate ad response
 * (the Wrapped ad) containing either an InLine or Wrapper response from the ad server. This allows
 * three or more parties to work together and share the delivery chain of an ad.
 * <p>
 * "An unlimited number of Wrapper ad units can be created for a particular ad."
 */
public class Wrapper extends BaseAd {

    private String text;
    private URI textAsUri;

    /**
     * This element is pointed to the next ad server in the delivery chain.
     *
     * @param xpp
     *            the parser positioned on this element
     */
    public Wrapper(final XmlPullParser xpp) {
        super(xpp);
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            // textAsUri is recomputed from text each time VASTAdTagURI is read, so the raw and URI
            // forms stay paired.
            if (name.equals("VASTAdTagURI")) {
                text = getElement(name, text);
                final String context = "Wrapper";
                textAsUri = validateUri(context, text);
            } else {
                // Any other child goes to the inherited parse(String). The loop then asks for the
                // next element event, so that call must leave the parser past the child it
                // handled.
                parse("Wrapper");
            }
            eventType = getNextElementEvent();
        }
        finish(eventType, "Wrapper");
    }

}
