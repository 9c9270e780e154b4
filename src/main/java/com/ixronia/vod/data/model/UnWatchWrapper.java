/*
 * Gson model that identifies an item to un-watch by its id and key.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnWatchWrapper implements Serializable {
    /**
     * Boxed, so it stays null when the JSON has no id.
     */
    @SerializedName("id")
    public Integer id;

    @SerializedName("key")
    public String key;
}
