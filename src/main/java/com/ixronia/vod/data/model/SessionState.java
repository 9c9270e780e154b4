/*
 * Gson target whose is_allowed flag stays false when the key is absent.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class SessionState {
    @SerializedName("is_allowed")
    public boolean isAllowed;
}
