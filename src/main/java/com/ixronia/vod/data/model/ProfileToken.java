/*
 * Gson model holding a profile token, which JSON supplies as either "token" or "api_token".
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class ProfileToken {
    @SerializedName(value = "token", alternate = "api_token")
    public String token;
}
