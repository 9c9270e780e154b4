/*
 * Pulls a single string out of a string map result and passes only that string on to a
 * WebResultCallback. When the expected key is absent it substitutes a default from StringTable;
 * errors pass through unchanged.
 */
package com.ixronia.vod.data.helpers;

import java.util.HashMap;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.model.profile.WebResultCallback;
import app.text.StringTable;

public final class StringExtractCallback implements ResultCallback {
    public final ResultCallback callback;

    public StringExtractCallback(WebResultCallback webResultCallback) {
        callback = webResultCallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked: a map holding non-String values fails only later, where a value
        // is used as a String.
        HashMap<String, String> map = (HashMap<String, String>) result;
        String value;
        // Only the presence of the key decides the branch. A present key that maps to null
        // therefore forwards null, not the default.
        if(map.containsKey(StringTable.lookup(-9716478014551L))) {
            value = map.get(StringTable.lookup(-9733657883735L));
        } else {
            value = StringTable.lookup(-9750837752919L);
        }
        callback.onSuccess(value);
    }

    @Override
    public void onError(ApiError error) {
        callback.onError(error);
    }
}
