/*
 * Turns Item objects into analytics parameter maps keyed by AnalyticsConstants, and wraps a single
 * key and value as a super-properties map. Each call returns a new mutable HashMap.
 */
package com.ixronia.player.data.models;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtilities {

    /**
     * mItem must not be null. Fields are stored as they are, so a null id, name or type becomes a
     * null map value.
     */
    public static Map<String, Object> getItemParameters(Item mItem) {
        Map<String, Object> item = new HashMap<>();

        item.put(AnalyticsConstants.PARAMETER_CONTENT_ID, mItem.id);
        item.put(AnalyticsConstants.PARAMETER_CONTENT_NAME, mItem.name);
        item.put(AnalyticsConstants.PARAMETER_CONTENT_TYPE, mItem.type);
        item.put(AnalyticsConstants.PARAMETER_CONTENT_GENRE, mItem.getGenresString());

        return item;
    }

    public static Map<String, Object> getSingleSuperPropertiesMap(String key, String value) {
        Map<String, Object> SuperProperties = new HashMap<String, Object>();
        SuperProperties.put(key, value);

        return SuperProperties;
    }

    /**
     * When a parent is given, the content id and name come from the parent, not the child. Either
     * argument may be null, and if both are null the map is empty.
     */
    public static Map<String, Object> getItemParameters(Item mItem, Item parentItem) {
        Map<String, Object> item = new HashMap<>();
        if (parentItem != null) {
            // set parent id and name on its child items;
            item.put(AnalyticsConstants.PARAMETER_CONTENT_ID, parentItem.id);
            item.put(AnalyticsConstants.PARAMETER_CONTENT_NAME, parentItem.name);
        }
        if (mItem != null) {
            item.put(AnalyticsConstants.PARAMETER_CONTENT_TYPE, mItem.type == null ? "" : mItem.type);
            // Genre falls back to "" when the genres field is null; otherwise it is the string
            // from getGenresString.
            item.put(AnalyticsConstants.PARAMETER_CONTENT_GENRE, mItem.genres == null ? "" : mItem.getGenresString());
        }

        return item;
    }
}
