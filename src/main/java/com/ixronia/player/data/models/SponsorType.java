/*
 * Groups sponsors under a type string for JSON and Room table SponsorType; the three constants
 * hold strings decoded once when the class loads.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import textcodec.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "SponsorType")
public class SponsorType implements Serializable {
    public static final String HORIZONTAL_ORIENTATION = StringDecoder.decode(-45284073182842L);
    public static final String VERTICAL_ORIENTATION = StringDecoder.decode(-45228238607994L);
    public static final String SPONSOR_BACKGROUND = StringDecoder.decode(-45198173836922L);

    @SerializedName("type")
    @ColumnInfo(name = "sponsor_type")
    public String type;

    /**
     * Room can store this list column only through a type converter for ArrayList of Sponsor.
     */
    @SerializedName("sponsors")
    @ColumnInfo(name = "sponsor_sponsors")
    public ArrayList<Sponsor> sponsors;

    @PrimaryKey(autoGenerate = true)
    public int id;
}
