package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A class to hold information about an IconClicks.
 */
public class IconClicks extends XppBase {
    private static final String ELEMENT_NAME = "IconClicks";
    private static final String ELEMENT_ICON_CLICK_THROUGH = "IconClickThrough";
    private static final String ELEMENT_ICON_CLICK_TRACKING = "IconClickTracking";

    private String iconClickThrough;
    private URI iconClickThroughAsUri;
    /**
     * The two lists are parallel, so index i in each refers to the same IconClickTracking element.
     * Entries are only ever added to both together.
     */
    private List<String> iconClickTrackingList = new ArrayList<>();
    private List<URI> iconClickTrackingAsUriList = new ArrayList<>();

    public IconClicks(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * {@inheritDoc}
     *
     * @throws XmlPullParserException
     */
    @Override
    public final void parse() throws XmlPullParserException {
        // process all the nested elements
        int state = getNextElementEvent();
        while (state == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case ELEMENT_ICON_CLICK_TRACKING:
                    // Null is passed as the current value, so each IconClickTracking element is
                    // read on its own and not merged with earlier ones.
                    String tracking = getElement(name, (String)null);
                    URI trackingAsUri = validateUri(ELEMENT_NAME, tracking);
                    // An entry is kept only if both the text and its URI are non-null. This keeps
                    // the two lists the same length.
                    if ((tracking != null) && (trackingAsUri != null)) {
                        iconClickTrackingList.add(tracking);
                        iconClickTrackingAsUriList.add(trackingAsUri);
                    }
                    break;

                case ELEMENT_ICON_CLICK_THROUGH:
                    // IconClickThrough is a single value. A later element replaces both the string
                    // and the URI.
                    iconClickThrough = getElement(name, iconClickThrough);
                    iconClickThroughAsUri = validateUri(ELEMENT_NAME, iconClickThrough);
                    break;

                default:
                    // Unknown child elements throw rather than being skipped.
                    throwException(String.format("Unexpected element enountered: <%s>", name));
                    break;
            }

            state = getNextElementEvent();
        }

        finish(state, ELEMENT_NAME);
    }

    /**
     * Get the icon click through.
     *
     * @return The icon click through.
     */
    public String getIconClickThrough() {
        return iconClickThrough;
    }

    /**
     * Get the parsed icon click through as a URI.
     *
     * @return The parsed icon click through as a URI.
     */
    public URI getIconClickThroughAsUri() {
        return iconClickThroughAsUri;
    }

    /**
     * Get the icon click tracking parsed as URIs.
     *
     * @return The icon click tracking parsed as URIs.
     */
    public List<URI> getIconClickTrackingAsUriList() {
        return iconClickTrackingAsUriList;
    }

    /**
     * Get the icon click tracking list.
     *
     * @return The icon click tracking list.
     */
    public List<String> getIconClickTrackingList() {
        return iconClickTrackingList;
    }
}
