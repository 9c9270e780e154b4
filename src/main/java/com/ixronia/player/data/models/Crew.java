/*
 * Gson model for one crew group: a key, a display name and its members.
 */
package com.ixronia.player.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Crew implements Serializable {

    @SerializedName("key")
    @Expose
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("items")
    public List<CrewItem> crewItems;

    /**
     * Appends a colon and space to form a label, so "Director" gives "Director: "; a null name
     * gives "null: ".
     */
    public String getName() {
        return name + ": ";
    }
}
