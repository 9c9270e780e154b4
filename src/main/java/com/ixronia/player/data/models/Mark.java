/*
 * Key, value and image triple that Gson maps from JSON and Room stores in table Mark under
 * prefixed column names.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "Mark")
public class Mark implements Serializable {

    @SerializedName("key")
    @ColumnInfo(name = "mark_key")
    public String key;

    @SerializedName("value")
    @ColumnInfo(name = "mark_value")
    public String value;

    @SerializedName("image")
    @ColumnInfo(name = "mark_image")
    public String image;

    /**
     * Room assigns this id on insert while it is 0, the default for a new object.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
}
