/*
 * Serializable id and type pair; Gson fills type from either a type or a name key.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Type implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName(alternate = {"name"}, value = "type")
    public String type;
}
