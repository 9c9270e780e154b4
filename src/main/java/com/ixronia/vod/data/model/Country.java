/*
 * Holds one country entry that Gson fills from JSON and that can be passed along as Serializable;
 * the constructor gives id a decoded default so it starts non-null.
 */
package com.ixronia.vod.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import util.text.decode.StringDecoder;

import java.io.Serializable;

public class Country implements Serializable
{
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("id")
    @NonNull
    public String id;

    @SerializedName("iso2")
    public String iso2;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("default")
    public boolean isDefault;

    /**
     * Gson may overwrite this default when the JSON carries an id.
     */
    public Country() {
        this.id = StringDecoder.decode(-112657649051780L);
    }
}
