package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A profile picture the user can pick; the id is what a profile stores, the image its URL.
 */
public class Avatar implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("image")
    public String image;
}
