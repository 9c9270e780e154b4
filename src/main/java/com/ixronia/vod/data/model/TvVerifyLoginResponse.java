/*
 * User reply from TV login verification that also carries the login code and the expiry and check
 * intervals.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class TvVerifyLoginResponse extends User {

    @SerializedName("code")
    public String loginCode;

    @SerializedName("expiration_interval")
    public long expirationInterval;

    @SerializedName("check_interval")
    public long checkInterval;

}
