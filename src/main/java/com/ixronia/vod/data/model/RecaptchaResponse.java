/*
 * Gson model of a reCAPTCHA check reply: a message and an integer status read from "status".
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class RecaptchaResponse {
    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int statusCode;
}
