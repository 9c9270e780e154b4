package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds a list of {@link Parameter} objects; parsing this element is unsupported.
 */
public class RequestParameters extends XppBase {

    public RequestParameters(XmlPullParser xpp) {
        super(xpp);
    }

    private List<Parameter> parameterList = new ArrayList<>();

    @Override
    public final void parse() throws XmlPullParserException {
        // parse does not read any content. It reports every RequestParameters element through
        // throwException.
        throwException(String.format("Unsupported <Extensions> element: <%s>.", xpp.getName()), null);
    }

    /**
     * Gets the list of Parameter objects.
     */
    public List<Parameter> getParameterList() {
        return parameterList;
    }

}
