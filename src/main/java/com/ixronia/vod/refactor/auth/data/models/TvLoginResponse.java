/*
 * Holds a server's TV login reply, with a token, a code and check and expiration intervals, mapped
 * through Gson field names.
 */
package com.ixronia.vod.refactor.auth.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TvLoginResponse implements Serializable {

    @SerializedName("token")
    public String accessToken;

    @SerializedName("code")
    public String loginCode;

    @SerializedName("check_interval")
    public long checkInterval;

    @SerializedName("expiration_interval")
    public long expirationInterval;

}
