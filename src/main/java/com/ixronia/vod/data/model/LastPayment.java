/*
 * Gson model of a last payment: its message text and reference number.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastPayment implements Serializable {
    @SerializedName("payment_message")
    public String paymentMessage;

    @SerializedName("ref_number")
    public String ref_number;
}
