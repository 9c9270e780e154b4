package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a Player element with optional ClientOptions and TimingData children.
 */
public class Player extends XppBase {
    public static final String TAG = "Player";


    private ClientOptions clientOptions;
    private TimingData timingData;

    public Player(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = xpp.getName();
            switch (name) {
                case "ClientOptions":
                    clientOptions = getElement(name, ClientOptions.class, clientOptions);
                    break;
                case "TimingData":
                    timingData = getElement(name, TimingData.class, timingData);
                    break;
                default:
                    processUnexpectedElement(name);
                    break;
            }
            eventType = getNextElementEvent();
        }
        // Ensures getClientOptions is never null after parse, even when no ClientOptions child is
        // present. TimingData has no such fallback and can stay null.
        if (clientOptions == null) {
            clientOptions = ClientOptions.createWithDefaultValues(xpp);
        }
        finish(eventType, TAG);
    }

    /**
     * Returns a {@link ClientOptions} object with flags for the client.
     * Will return a new ClientOptions object with default values if it wasn't set with the VMAP
     */
    public ClientOptions getClientOptions() {
        return clientOptions;
    }

    /**
     * Returns the {@link TimingData} object, or null if it wasn't set.
     */
    public TimingData getTimingData() {
        return timingData;
    }

}
