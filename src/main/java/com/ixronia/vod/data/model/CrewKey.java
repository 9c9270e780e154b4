/*
 * Fixed set of crew roles that Gson maps from their JSON labels.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum CrewKey implements Serializable {
    /**
     * Gson uses these labels instead of the constant names, including labels with spaces such as
     * "Voice Over". A label outside this list leaves the field null.
     */
    @SerializedName("Author") AUTHOR,
    @SerializedName("Producer") PRODUCER,
    @SerializedName("Writer") WRITER,
    @SerializedName("Director") DIRECTOR,
    @SerializedName("Actor") ACTOR,
    @SerializedName("Star") STAR,
    @SerializedName("Presenter") PRESENTER,
    @SerializedName("Scenarist") SCENARIST,
    @SerializedName("Guests") GUESTS,
    @SerializedName("Idea") IDEA,
    @SerializedName("Voice Over") VOICE_OVER,
    @SerializedName("Script Writer") SCRIPT_WRITER
}
