// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): JSON helpers.
package com.iab.omid.library.brightcove.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Puts the value, dropping it when JSON refuses it (a NaN or infinite number).
     */
    public static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
