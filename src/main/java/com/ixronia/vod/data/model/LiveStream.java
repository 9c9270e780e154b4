/*
 * Holds the live_streaming JSON object; Gson leaves isOnline false and the strings null when their
 * keys are absent.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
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
