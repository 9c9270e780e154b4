package com.ixronia.vod.data.model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the sports competitions (tournament details, leagues), identified by id.
 */
public class Tournament implements Serializable
{
    @SerializedName ("id")
    private String id;
    
    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
}
