/*
 * Serializable base for teams, with a logo and a name that Gson reads from either "name" or
 * "team".
 */
package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Team implements Serializable
{
    public String logo;
    @SerializedName (alternate = "team", value = "name")
    public String name;
    
    public Team(String name, String logo)
    {
        this.name = name;
        this.logo = logo;
    }
}
