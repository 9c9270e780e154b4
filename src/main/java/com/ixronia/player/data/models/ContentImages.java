/*
 * Room entity and Gson model holding one ImageDesignTypes for each of the nine designs named in
 * ImageDesignType. Each is read from the upper-case JSON key with the same name and stored in a
 * column prefixed ContentImages_.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "ContentImages")
public class ContentImages implements Serializable {

    /**
     * Not read from JSON. An id of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("VERTICAL_LG")
    @ColumnInfo(name = "ContentImages_VERTICAL_LG")
    public ImageDesignTypes verticalLG;

    @SerializedName("VERTICAL_SM")
    @ColumnInfo(name = "ContentImages_VERTICAL_SM")
    public ImageDesignTypes verticalSM;

    @SerializedName("HORIZONTAL_LG")
    @ColumnInfo(name = "ContentImages_HORIZONTAL_LG")
    public ImageDesignTypes horizontalLG;

    @SerializedName("HORIZONTAL_SM")
    @ColumnInfo(name = "ContentImages_HORIZONTAL_SM")
    public ImageDesignTypes horizontalSM;

    @SerializedName("ORIGINAL")
    @ColumnInfo(name = "ContentImages_ORIGINAL")
    public ImageDesignTypes original;

    @SerializedName("LIVE")
    @ColumnInfo(name = "ContentImages_LIVE")
    public ImageDesignTypes live;

    @SerializedName("BANNER")
    @ColumnInfo(name = "ContentImages_BANNER")
    public ImageDesignTypes banner;

    @SerializedName("BANNER_MOB")
    @ColumnInfo(name = "ContentImages_BANNER_MOB")
    public ImageDesignTypes bannerMOB;

    @SerializedName("LOGO")
    @ColumnInfo(name = "ContentImages_LOGO")
    public ImageDesignTypes logo;
}
