/*
 * Category subtype that also reads the JSON "flag" key into imageOrientation through Gson.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeCategory extends Category implements Serializable {
    @SerializedName("flag")
    public String imageOrientation;
}
