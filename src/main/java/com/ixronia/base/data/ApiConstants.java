package com.ixronia.base.data;

import java.util.Locale;

/**
 * Paths and query names of the item endpoints. Each kind of item (the "key" of an item:
 * MOVIES, SERIES, EPISODES ...) has its own details path and its own id query name; the seasons'
 * episodes of an item are read under its details path + "/seasons/episodes".
 */
public final class ApiConstants {

    private ApiConstants() {
    }

    /** The details path of an item of this kind, for example "series/details". */
    public static String item(String kind) {
        return name(kind) + "/details";
    }

    /** The query name that carries the id of an item of this kind, for example "series_id". */
    public static String itemId(String kind) {
        return name(kind) + "_id";
    }

    /** A missing kind falls back to the generic "item". */
    private static String name(String kind) {
        return kind == null || kind.isEmpty() ? "item" : kind.toLowerCase(Locale.ROOT);
    }
}
