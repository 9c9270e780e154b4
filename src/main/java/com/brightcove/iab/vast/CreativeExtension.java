/*
 * Reads the children of a CreativeExtension element as a generic tree. parse walks each child
 * start tag, processNestedElement copies its attributes into a map, and getContent reads either
 * its text or, recursively, its own children. Each VASTElement therefore holds a String or a List
 * of VASTElement. After all children are read, findLegacyProperties scans the top-level list and
 * copies two known elements into public string fields.
 */
package com.brightcove.iab.vast;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.iab.impl.XppBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold the elements nested in a CreativeExtension element.
 */
public class CreativeExtension extends XppBase {
    private static final String TAG = "CreativeExtension";
    public List<VASTElement> vastElementList = new ArrayList<>();

    public String BrightcoveForeignKey;
    public String WrapperIDs;

    public CreativeExtension(final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Runs only after vastElementList is filled. A repeated name overwrites the earlier value, so
     * the last one wins. If an element had child elements its content is a List, so the field gets
     * that list's toString form.
     */
    private void findLegacyProperties() {
        for (VASTElement vastElement : vastElementList) {
            switch (vastElement.getName()) {
                case "BrightcoveForeignKey":
                    BrightcoveForeignKey = vastElement.getContent().toString();
                    break;
                case "WrapperIDs":
                    WrapperIDs = vastElement.getContent().toString();
                    break;
                default:
                    Log.w(TAG, "Did not recognize element name:" + vastElement.getName());
            }
        }
    }

    /**
     * Reads the body of the element whose start tag was just handled. Non-whitespace text is kept.
     * If child elements follow, they are read recursively and the list is returned, and any text
     * before them is dropped. An empty or text-only body returns the text, or an empty string,
     * after finish consumes the end tag.
     */
    @NonNull
    private Object getContent() throws XmlPullParserException {
        String textContent = "";
        List<VASTElement> vastElements = new ArrayList<>();

        // If next() throws IOException, state stays -1 and matches no branch below, so a warning
        // is logged and an empty string is returned.
        int state = -1;
        try {
            state = xpp.next();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (state == XmlPullParser.TEXT) {
            if (!xpp.isWhitespace()) {
                textContent = xpp.getText();
            }
            state = getNextElementEvent();
        }

        if (state == XmlPullParser.START_TAG) {
            while (state == XmlPullParser.START_TAG) {
                vastElements.add(processNestedElement());
                state = getNextElementEvent();
            }
            return vastElements;
        } else if (state == XmlPullParser.END_TAG) {
            String name = xpp.getName();
            finish(state, name);
        } else {
            Log.w(TAG, String.format("Unexpected values received. Event type = %s , Name = %s", state, xpp.getName()));
        }
        return textContent;
    }

    // This call is with assumption that xpp is positioned on a start tag
    @NonNull
    private VASTElement processNestedElement() throws XmlPullParserException {
        String name = xpp.getName();

        HashMap<String, String> attrMap = new HashMap<>();
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            attrMap.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
        }

        Object content = getContent();

        return new VASTElement(name, attrMap, content);
    }

    @Override
    public void parse() throws XmlPullParserException {
        // process all the nested elements
        int state = getNextElementEvent();
        while (state == XmlPullParser.START_TAG) {
            vastElementList.add(processNestedElement());
            state = getNextElementEvent();
        }
        findLegacyProperties();
        finish(state, "CreativeExtension");
    }

    public String getBrightcoveForeignKey() {
        return BrightcoveForeignKey;
    }

    public List<VASTElement> getVastElementList() {
        return vastElementList;
    }

    public String getWrapperIDs() {
        return WrapperIDs;
    }
}
