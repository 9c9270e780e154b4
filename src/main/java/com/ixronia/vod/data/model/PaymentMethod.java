/*
 * Gson model of a payment method.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    /**
     * Accepts either "key" or "type" from JSON.
     */
    @SerializedName(value = "key", alternate = "type")
    public String type;

    @SerializedName("card_number")
    public String card_number;

    @SerializedName("card_scheme")
    public String card_scheme;

    /**
     * These two fields have no SerializedName annotation and are meant to be filled locally for
     * display.
     */
    public String name;

    public int imageResource;
}
