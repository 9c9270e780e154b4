/*
 * Gson-mapped, serializable record of a cue point holding an id, a long frame value and a "dfp"
 * string.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CuePoint implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("frame")
    public long frame;

    @SerializedName("dfp")
    public String dfp;
}
