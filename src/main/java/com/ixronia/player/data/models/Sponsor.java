/*
 * Sponsor image and link, read from JSON and stored in Room table Sponsor.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "Sponsor")
public class Sponsor implements Serializable {

    @SerializedName("image")
    @ColumnInfo(name = "sponsor_image")
    public String image;

    @SerializedName("link")
    @ColumnInfo(name = "sponsor_link")
    public String link;

    /**
     * Room generates this id on insert; it has no JSON name, so Gson uses the field name id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
}
