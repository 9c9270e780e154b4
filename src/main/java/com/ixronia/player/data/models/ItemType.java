/*
 * Kinds of catalogue item, each bound by Gson to a JSON string equal to its constant name.
 */
package com.ixronia.player.data.models;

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
    SPORTS
}
