/*
 * Serializable league week with an id and a name that Gson reads from kora_week_number.
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeagueWeek implements Serializable
{
    public String id;
    @SerializedName ("kora_week_number")
    public String name;
}
