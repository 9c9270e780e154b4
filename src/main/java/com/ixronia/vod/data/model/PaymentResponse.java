/*
 * Gson target for a payment reply, holding its status and message strings.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
}
