/*
 * Poster badge with id, name, image and a vertical flag, read from JSON and stored in Room table
 * PosterMark.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import textcodec.StringDecoder;

import java.io.Serializable;

@Entity(tableName = "PosterMark")
public class PosterMark implements Serializable {

    @SerializedName("id")
    @ColumnInfo(name = "poster_mark_id")
    public String id = StringDecoder.decode(-45271188280954L);

    @SerializedName("name")
    @ColumnInfo(name = "poster_mark_name")
    public String name = StringDecoder.decode(-45275483248250L);

    @SerializedName("image")
    @ColumnInfo(name = "poster_mark_image")
    public String image = StringDecoder.decode(-45279778215546L);

    /**
     * Boxed, so it stays null when the JSON has no is_vertical key.
     */
    @SerializedName("is_vertical")
    @ColumnInfo(name = "poster_mark_is_vertical")
    public Boolean is_vertical;
}
