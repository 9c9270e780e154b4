/*
 * Room entity and Gson model holding one image's variants under the keys LG, MD and SM, stored in
 * columns prefixed ImageDesignTypes_.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import decoder.StringDecoder;

import java.io.Serializable;

@Entity(tableName = "ImageDesignTypes")
public class ImageDesignTypes implements Serializable {

    /**
     * Not read from JSON. An id of 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "ImageDesignTypes_LG")
    @SerializedName("LG")
    public String LG= StringDecoder.decode(-46774426834554L);

    @ColumnInfo(name = "ImageDesignTypes_MD")
    @SerializedName("MD")
    public String MD= StringDecoder.decode(-46778721801850L);

    @ColumnInfo(name = "ImageDesignTypes_SM")
    @SerializedName("SM")
    public String SM= StringDecoder.decode(-46748657030778L);

}
