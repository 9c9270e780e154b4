/*
 * Holds one sponsor's image and link as read from JSON.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sponsor implements Serializable {

    @SerializedName("image")
    public String image;
    @SerializedName("link")
    public String link;
}
