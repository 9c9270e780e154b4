/*
 * Gson model of a TV login start: a token, a login code and two long intervals for expiry and
 * checking.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TvLoginResponse implements Serializable {

    @SerializedName("token")
    public String accessToken;

    @SerializedName("code")
    public String loginCode;

    @SerializedName("expiration_interval")
    public long expirationInterval;

    @SerializedName("check_interval")
    public long checkInterval;

}
