/*
 * Reads an Extension element whose content mixes text, CDATA and three known child elements. parse
 * starts on the Extension start tag and walks tokens until the matching end tag. Each known child
 * goes to getElement, which builds it and parses it on the same parser, so the child consumes
 * everything through its own end tag. The element's text is built from its text and CDATA plus
 * each parsed child's string form, and the type attribute is checked against Type once the end tag
 * is reached.
 */
package com.brightcove.iab.common;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.ssai.AdSourcePlaceholder;
import com.brightcove.iab.vast.AdVerifications;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Corresponds to the <b>Extension</b> element.
 */
public class Extension extends XppBase {

    public static final String TAG = "Extension";
    private AdSourcePlaceholder adSourcePlaceholder;
    private AdVerifications adVerifications;
    /**
     * Holds a nested Extension; getElement exempts Extension values from its duplicate check, so a
     * later nested Extension replaces an earlier one.
     */
    private Extension extension;
    private String text;
    private String type;

    public Extension(XmlPullParser xpp) {

        super(xpp);
    }

    /**
     * Has a single constant, so getTypeAsEnum maps every type value, including a missing one, to
     * UNSUPPORTED.
     */
    public enum Type {
        UNSUPPORTED
    }

    @Override
    public final void parse() throws XmlPullParserException {

        try {
            type = xpp.getAttributeValue(null, "type");
            int event = xpp.nextToken();
            // Set before the loop so that a failure from here on leaves text empty rather than
            // null.
            text = "";
            StringBuilder textBuilder = new StringBuilder();
            while (true) {
                // Only an end tag named Extension stops the loop, and end tags of unknown children
                // pass through. A nested Extension's own end tag is consumed by that child's parse
                // before this check sees the next token.
                if (event == XmlPullParser.END_TAG && xpp.getName().equals(TAG)) {
                    text = textBuilder.toString();
                    validateType(TAG, getTypeAsEnum(), type);
                    break;
                }
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String name = xpp.getName();
                        if ("AdSourcePlaceholder".equals(name)) {
                            // A second AdSourcePlaceholder makes getElement throw, because only
                            // Extension values may already be set; the catch below then handles
                            // it.
                            adSourcePlaceholder = getElement("AdSourcePlaceholder", AdSourcePlaceholder.class,
                                    adSourcePlaceholder);
                            textBuilder.append(adSourcePlaceholder.toString());
                        } else if ("AdVerifications".equals(name)) {
                            // OMID verifications carried in an extension (VAST 3 places them here).
                            adVerifications = getElement("AdVerifications", AdVerifications.class,
                                    adVerifications);
                            textBuilder.append(adVerifications.toString());
                        } else if (Extension.TAG.equals(name)) {
                            extension = getElement(Extension.TAG, Extension.class, extension);
                            textBuilder.append(extension.toString());
                        }
                        break;

                    // Text inside unknown child elements also lands here, since their start tags
                    // are ignored.
                    case XmlPullParser.CDSECT:
                    case XmlPullParser.TEXT:
                        textBuilder.append(xpp.getText());
                        break;

                    default:
                        break;
                }
                event = xpp.nextToken();
            }
            finish(event, TAG);
        } catch (Exception e) {
            // Every failure, including a duplicate child or a bad ending, is logged. Only strict
            // mode rethrows; otherwise the fields set before the error stay, and the parser is
            // left wherever reading stopped.
            Log.w(TAG, "Invalid Extension element.", e);
            if (strict) {
                throwException("Invalid Extension element.", e);
            }
        }
    }

    public AdSourcePlaceholder getAdSourcePlaceholder() {

        return adSourcePlaceholder;
    }

    public AdVerifications getAdVerifications() {

        return adVerifications;
    }

    public String getText() {

        return text;
    }

    public String getType() {

        return type;
    }

    public Type getTypeAsEnum() {

        Type typeValue;
        try {
            // valueOf throws for null or for any name but UNSUPPORTED, and both paths end in
            // UNSUPPORTED.
            typeValue = Type.valueOf(getType());
        } catch (Exception e) {
            typeValue = Type.UNSUPPORTED;
        }
        return typeValue;
    }

    public Object getExtension() {

        Object result = null;
        switch (getTypeAsEnum()) {
            default:
                break;
        }
        return result;
    }
}
