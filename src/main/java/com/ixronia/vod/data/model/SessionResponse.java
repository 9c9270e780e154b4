/*
 * Gson target for a session reply carrying a single token string.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class SessionResponse {
    @SerializedName("token")
    public String token;
}
