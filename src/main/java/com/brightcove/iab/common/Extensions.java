/*
 * Reads an Extensions element by walking its child elements one at a time and sending each, by
 * name, to a typed parser. Single children go through getElement, which rejects a second value for
 * the same field. Runs of repeated siblings are gathered by processInlineElementList, which leaves
 * the first non-matching event for the next getNextElementEvent call to replay. Container elements
 * go through processWrappedElementList. Unknown children are skipped, or throw in strict mode, and
 * the loop must end on the Extensions end tag.
 */
package com.brightcove.iab.common;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.ssai.BrightcoveDebug;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.ssai.ContentImpressions;
import com.brightcove.iab.ssai.DynamicDeliverySSAI;
import com.brightcove.iab.ssai.Parameter;
import com.brightcove.iab.ssai.Player;
import com.brightcove.iab.ssai.ThumbnailURL;
import com.brightcove.iab.ssai.TimedText;
import com.brightcove.iab.ssai.TimedTextURL;
import com.brightcove.iab.ssai.UnicornOnce;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Corresponds to the <b>Extensions</b> element.
 */
public class Extensions extends XppBase {

    private BrightcoveDebug brightcoveDebug;
    /**
     * Filled by either unicornOnce or Brightcove; because both share this field, a second element
     * of either kind throws as a duplicate.
     */
    private BrightcoveSSAI brightcoveSSAI;
    private ContentImpressions contentImpressions;
    /**
     * The lists start empty, so their getters never return null even when the matching elements
     * are absent.
     */
    private List<Extension> extensionList = new ArrayList<>();
    private Player player;
    private List<Parameter> requestParameters = new ArrayList<>();
    private List<TimedTextURL> timedTextURLList = new ArrayList<>();
    private List<TimedText> timedTextList = new ArrayList<>();
    private List<ThumbnailURL> thumbnailURLList = new ArrayList<>();

    public Extensions(XmlPullParser xpp) {

        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {

        // The parser is expected to be on the Extensions start tag. Each child parse leaves it on
        // that child's end tag, so the next call moves to the following sibling or to the closing
        // tag.
        int event = getNextElementEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("unicornOnce")) {
                brightcoveSSAI = getElement("unicornOnce", UnicornOnce.class, brightcoveSSAI);

            } else if (name.equals("Brightcove")) {
                brightcoveSSAI = getElement("Brightcove", DynamicDeliverySSAI.class, brightcoveSSAI);

            } else if (name.equals("BrightcoveDebug")) {
                brightcoveDebug = getElement("BrightcoveDebug", BrightcoveDebug.class, brightcoveDebug);

            } else if (name.equals("contentImpressions")) {
                contentImpressions = getElement("contentImpressions", ContentImpressions.class, contentImpressions);

            } else if (name.equals("requestParameters")) {
                // An empty requestParameters container is consumed with nothing added.
                processWrappedElementList("requestParameters", "parameter", Parameter.class,
                        requestParameters);

            } else if (name.equals(Extension.TAG)) {
                // Called while the parser is already on the first Extension start tag, so all
                // consecutive Extension siblings are collected. For example, two Extension tags
                // followed by a timedTextURL tag give two entries, and the timedTextURL start tag
                // is replayed by the next getNextElementEvent call.
                processInlineElementList(Extension.TAG, Extension.class, extensionList);

            } else if (name.equals("timedTextURL")) {
                processInlineElementList("timedTextURL", TimedTextURL.class, timedTextURLList);

            } else if (name.equals("thumbnailURL")) {
                processInlineElementList("thumbnailURL", ThumbnailURL.class, thumbnailURLList);

            } else if (name.equals("timedText")) {
                processWrappedElementList("timedText", "item", TimedText.class, timedTextList);

            } else if ("Player".equals(name)) {
                // Registration resets only ClientOptions and TimingData to unchosen, while the
                // Player choice that validateChoices marks stays set, so a second Player element
                // in the same Extensions throws.
                registerUnionElements("Player", "ClientOptions", "TimingData");
                player = getElementUnion("Player", name, Player.class);

            } else {
                // Outside strict mode the element is skipped up to its end tag and the loop
                // continues with the next sibling.
                processUnexpectedElement(name);
            }
            event = getNextElementEvent();
        }
        // Any end tag other than Extensions, or the end of the document, throws here.
        finish(event, "Extensions");
    }

    public BrightcoveDebug getBrightcoveDebug() {

        return brightcoveDebug;
    }

    public BrightcoveSSAI getBrightcoveSSAI() {

        return brightcoveSSAI;
    }

    public ContentImpressions getContentImpressions() {

        return contentImpressions;
    }

    public List<Extension> getExtensionList() {

        return extensionList;
    }

    public Player getPlayer() {

        return player;
    }

    public List<Parameter> getRequestParameters() {

        return requestParameters;
    }

    public List<ThumbnailURL> getThumbnailURLList() {

        return thumbnailURLList;
    }

    public List<TimedText> getTimedTextList() {

        return timedTextList;
    }

    public List<TimedTextURL> getTimedTextURLList() {

        return timedTextURLList;
    }
}
