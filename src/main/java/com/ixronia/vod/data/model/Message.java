/*
 * Gson model of a message: a key, a value and a language code read from "lang".
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    @SerializedName("lang")
    public String language;
}
