/*
 * Lists the content categories; Gson maps each JSON string equal to a constant's name to that
 * constant.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public enum ItemType {
    @SerializedName("MOVIES")
    MOVIES,
    @SerializedName("SERIES")
    SERIES,
    @SerializedName("SHOWS")
    SHOWS,
    @SerializedName("PLAYS")
    PLAYS,
    @SerializedName("CLIPS")
    CLIPS,
    @SerializedName("SPORTS")
    SPORTS,
}
