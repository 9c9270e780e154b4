/*
 * Room entity and Gson model for a genre: an integer id and a name, stored in genre_id and
 * genre_name.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "Genre")
public class Genre implements Serializable {

    @ColumnInfo(name = "genre_id")
    @SerializedName("id")
    public int id;

    @ColumnInfo(name = "genre_name")
    @SerializedName("name")
    public String name;
}
