/*
 * Holds one mark from JSON; Item.getMarksStrings collects each mark's value into a string list.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mark implements Serializable {

    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
    @SerializedName("image")
    public String image;
}
