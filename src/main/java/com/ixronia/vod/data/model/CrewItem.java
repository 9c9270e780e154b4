/*
 * Gson-mapped crew entry holding an id, name and images, and Serializable so it can be passed
 * whole.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrewItem implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("images")
    public ContentImages images;
}
