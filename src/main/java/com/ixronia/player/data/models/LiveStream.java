/*
 * Live-stream start and end dates, embed code and online flag, filled by Gson from the snake_case
 * JSON names and Java-serializable.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveStream implements Serializable {

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("embed_code")
    public String embedCode;

    @SerializedName("online")
    public boolean isOnline;
}
