/*
 * Receives the item list parsed from the results key; items stays null when that key is missing.
 */
package com.ixronia.vod.data.model.crew_details;

import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.Item;

import java.io.Serializable;
import java.util.ArrayList;

public class CrewDetailsResponse implements Serializable {

    @SerializedName("results")
    public ArrayList<Item> items;

}
