/*
 * Room entity and Gson model for one crew member with id, name and images, stored in columns
 * prefixed crew_item_.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "CrewItem")
public class CrewItem implements Serializable {
    @ColumnInfo(name = "crew_item_id")
    @SerializedName("id")
    public String id;

    @ColumnInfo(name = "crew_item_name")
    @SerializedName( "name")
    public String name;

    @ColumnInfo(name = "crew_item_images")
    @SerializedName("images")
    public ContentImages images;
}
