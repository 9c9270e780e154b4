package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents options for when the client should show ad UI controls and tracking behaviors.
 * If this element doesn't exist, the default values are:<br/>
 * showAdRemainingTime = false<br/>
 * showAdBreakRemainingTime = false<br/>
 * showNumberOfRemainingAds = false<br/>
 * clientOnlyTracking = true
 */
public class ClientOptions extends XppBase {
    /**
     * Expected closing element name passed to finish.
     */
    public static final String TAG = "ClientOptions";

    public static final String VALUE_SHOW_AD_REMAINING_TIME = "showAdRemainingTime";
    public static final String VALUE_SHOW_AD_BREAK_REMAINING_TIME = "showAdBreakRemainingTime";
    public static final String VALUE_SHOW_NUMBER_OF_REMAINING_ADS = "showNumberOfRemainingAds";
    public static final String VALUE_CLIENT_ONLY_TRACKING = "clientOnlyTracking";

    public ClientOptions(XmlPullParser xpp) {
        super(xpp);
    }

    private Boolean showAdRemainingTime;
    private Boolean showAdBreakRemainingTime;
    private Boolean showNumberOfRemainingAds;
    private Boolean clientOnlyTracking;

    /**
     * Builds an instance with the documented defaults without calling parse. The parser is stored
     * but not advanced.
     */
    public static ClientOptions createWithDefaultValues(XmlPullParser xpp) {
        ClientOptions result = new ClientOptions(xpp);
        result.showAdRemainingTime = false;
        result.showAdBreakRemainingTime = false;
        result.showNumberOfRemainingAds = false;
        result.clientOnlyTracking = true;
        return result;
    }

    @Override
    public void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        String name;
        // Reads child elements until a non-START_TAG event. That event is then checked by finish.
        while (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            switch (name) {
                case VALUE_SHOW_AD_REMAINING_TIME:
                    showAdRemainingTime = getElement(VALUE_SHOW_AD_REMAINING_TIME, showAdRemainingTime);
                    break;
                case VALUE_SHOW_AD_BREAK_REMAINING_TIME:
                    showAdBreakRemainingTime = getElement(VALUE_SHOW_AD_BREAK_REMAINING_TIME, showAdBreakRemainingTime);
                    break;
                case VALUE_SHOW_NUMBER_OF_REMAINING_ADS:
                    showNumberOfRemainingAds = getElement(VALUE_SHOW_NUMBER_OF_REMAINING_ADS, showNumberOfRemainingAds);
                    break;
                case VALUE_CLIENT_ONLY_TRACKING:
                    clientOnlyTracking = getElement(VALUE_CLIENT_ONLY_TRACKING, clientOnlyTracking);
                    break;
                default:
                    processUnexpectedElement(name);
                    break;
            }
            eventType = getNextElementEvent();
        }
        // Runs after the loop so that every flag not present in the XML falls back to its
        // documented default. clientOnlyTracking is the only one whose default is true.
        showAdRemainingTime = verifyNotNullOrDefault(showAdRemainingTime, false);
        showAdBreakRemainingTime = verifyNotNullOrDefault(showAdBreakRemainingTime, false);
        showNumberOfRemainingAds = verifyNotNullOrDefault(showNumberOfRemainingAds, false);
        clientOnlyTracking = verifyNotNullOrDefault(clientOnlyTracking, true);
        finish(eventType, TAG);
    }

    /**
     * If true, the client should show the amount of time remaining in the current ad.
     */
    public Boolean getShowAdRemainingTime() {
        return showAdRemainingTime;
    }

    /**
     * If true, the client should show the amount of time remaining in the current ad break.
     */
    public Boolean getShowAdBreakRemainingTime() {
        return showAdBreakRemainingTime;
    }

    /**
     * If true, the client should show the number of ads remaining in the current ad break.
     */
    public Boolean getShowNumberOfRemainingAds() {
        return showNumberOfRemainingAds;
    }

    /**
     * Whether tracking is done by the client only; defaults to true.
     */
    public Boolean getClientOnlyTracking() {
        return clientOnlyTracking;
    }
}
