/*
 * Genre is an id-and-name pair read from JSON.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Genre implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
