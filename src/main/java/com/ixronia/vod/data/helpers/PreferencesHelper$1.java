package com.ixronia.vod.data.helpers;

import com.google.gson.reflect.TypeToken;
import com.ixronia.vod.data.model.CategoryMenuItem;

import java.util.ArrayList;

/** Gson type token for a list of {@link CategoryMenuItem}. */
class PreferencesHelper$1 extends TypeToken<ArrayList<CategoryMenuItem>> {
    /**
     * Subclassing keeps the generic list type, so Gson can read the list back.
     */
    public PreferencesHelper$1() {
    }
}
