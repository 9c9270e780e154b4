/*
 * Parses an Impression element whose only attributes must be url and time, keeping each raw string
 * along with a URI or int form of it.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UnicornImpression extends XppBase {

    private String time;
    private int timeAsInt;
    private String url;
    private URI urlAsUri;

    public UnicornImpression(XmlPullParser xpp) {
        super(xpp);
    }

    public String getTime() {
        return time;
    }

    public int getTimeAsInt() {
        return timeAsInt;
    }

    public String getUrl() {
        return url;
    }

    public URI getUrlAsUri() {
        return urlAsUri;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        // The check wants url at index 0 and time at index 1, so the same two attributes in the
        // other order also throw.
        if (xpp.getAttributeCount() == 2 && xpp.getAttributeName(0).equals("url") && xpp.getAttributeName(1).equals("time")) {
            url = xpp.getAttributeValue(0);
            urlAsUri = url == null || url.isEmpty() ? null : validateUri("UnicornImpression", url);
            time = xpp.getAttributeValue(1);
            // An empty or absent time gives -1 and an empty url gives a null URI, so neither
            // validator is ever handed an empty value.
            timeAsInt = time == null || time.isEmpty() ? -1 : validateInt("UnicornImpression", "time", time, true);
        } else {
            throwException("There must be two, and only two attributes: \"url\" and \"time\".", null);
        }
        finish("Impression");
    }
}
