package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * "The location of the initial ad response that the player should process. An ad unit can comprise
 * either a custom ad (VMAP) or a VAST ad — one of which must be specified in order for the player
 * to know which ad unit will play.
 * <p>
 * "However, the ads within the ad source may have one or more tracking URIs specified additionally
 * to those tracking URIs in the response."
 * <p>
 * <pre>
 * {@code
 *    <AdSource id="ad-source-linear-0001-{adType}" allowMultipleAds="false" followRedirects="false">
 *        <VASTAdData>
 *            <!-- VAST -->
 *        </VASTAdData>
 *    </AdSource>
 * }
 * </pre>
 */
public class AdSource extends XppBase {

    // Required attribute.
    private String id;
    private String allowMultipleAds;
    private String followRedirects;
    private VASTAdData vastAdData;
    private VASTData vastData;
    private AdTagURI adTagURI;
    private String templateType;
    private CustomAdData customAdData;

    /**
     * Checked in this order, so VASTData wins when several are present.
     */
    public Type getType() {
        Type type = Type.UNSUPPORTED;
        if (vastData != null) {
            type = Type.VAST_DATA;
        } else if (vastAdData != null) {
            type = Type.VAST_AD_DATA;
        } else if (adTagURI != null) {
            type = Type.AD_TAG_URI;
        } else if (customAdData != null) {
            type = Type.CUSTOM_AD_DATA;
        }
        return type;
    }

    /**
     * @param xpp
     *            delivered to superclass which expects it
     */
    public AdSource(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * @return whether to allow multiple ads or not
     */
    public boolean allowMultipleAds() {
        // Boolean.parseBoolean gives true only for "true", in any case. A missing (null) or any
        // other value gives false.
        return Boolean.parseBoolean(allowMultipleAds);
    }

    /**
     * Specifies whether or not a player should follow redirects when proceeding along the ad
     * calling retrieval process.
     *
     * @return whether to follow redirect or not
     */
    public boolean followRedirects() {
        // Same rule as allowMultipleAds: only "true", in any case, enables it.
        return Boolean.parseBoolean(followRedirects);
    }

    /**
     * @return the adTagURI
     */
    public AdTagURI getAdTagURI() {
        return adTagURI;
    }

    /**
     * @return the raw allowMultipleAds attribute
     */
    public String getAllowMultipleAds() {
        return allowMultipleAds;
    }

    /**
     * @return the customAdData
     */
    public CustomAdData getCustomAdData() {
        return customAdData;
    }

    /**
     * @return the raw followRedirects attribute
     */
    public String getFollowRedirects() {
        return followRedirects;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the raw templateType attribute
     */
    public String getTemplateType() {
        return templateType;
    }

    /**
     * @return the vastAdData
     */
    public VASTAdData getVASTAdData() {
        return vastAdData;
    }

    /**
     * @return the vastData
     */
    public VASTData getVASTData() {
        return vastData;
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            if (name.equals("id")) {
                id = value;
            } else if (name.equals("allowMultipleAds")) {
                allowMultipleAds = value;
            } else if (name.equals("followRedirects")) {
                followRedirects = value;
            } else if (name.equals("templateType")) {
                templateType = value;
            } else {
                processUnexpectedAttribute(name);
            }
        }
        // 'id' is the only required attribute. The others stay null when absent.
        if (id == null) {
            throwException("Missing attribute: 'id'", null);
        }
        final String unionName = "ad";
        // Every ad child below, VASTAdData included, is read through getElementUnion under this
        // union name.
        registerUnionElements(unionName, "VASTData", "AdTagURI", "CustomAdData");
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("VASTData")) {
                vastData = getElementUnion(unionName, "VASTData", VASTData.class);
            } else if (name.equals("VASTAdData")) {
                vastAdData = getElementUnion(unionName, "VASTAdData", VASTAdData.class);
            } else if (name.equals("AdTagURI")) {
                adTagURI = getElementUnion(unionName, "AdTagURI", AdTagURI.class);
            } else if (name.equals("CustomAdData")) {
                customAdData = getElementUnion(unionName, "CustomAdData", CustomAdData.class);
            } else {
                processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }
        validateType("AdSource", getType());
        // Pick up where we left off.
        finish(xpp.getEventType(), "AdSource");
    }

    /**
     * The type of 'template'.
     *
     * @return the templateType
     */
    public TemplateType templateType() {
        // Locale.US keeps the upper-casing independent of the default locale, so "vast3" gives
        // VAST3. A null or unlisted templateType throws.
        return TemplateType.valueOf(templateType.toUpperCase(Locale.US));
    }

    /**
     * Kind of ad content held by this source.
     */
    public enum Type {
        UNSUPPORTED,
        VAST_DATA,
        VAST_AD_DATA,
        AD_TAG_URI,
        CUSTOM_AD_DATA
    }

    /**
     * Values of the 'templateType' attribute.
     */
    public static enum TemplateType {
        VAST,
        VAST1,
        VAST2,
        VAST3;

        /**
         * Uses the argument, not this constant: getVersion(VAST3) is "3" and getVersion(VAST) is
         * "0".
         */
        public String getVersion(TemplateType templateType) {
            final String[] versions = {"1", "2", "3"};
            for (String version : versions) {
                if (templateType.name().endsWith(version)) {
                    return version;
                }
            }
            return "0";
        }
    }

}
