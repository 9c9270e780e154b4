/*
 * Room entity and Gson model for one image with id, source, size, thumbnail url and title. The
 * orientation constants are filled by StringDecoder.decode when the class loads.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import decoder.StringDecoder;

import java.io.Serializable;

@Entity(tableName = "Image")
public class Image implements Serializable {

    public static final String HORIZONTAL_ORIENTATION = StringDecoder.decode(-46894685918842L);
    public static final String VERTICAL_ORIENTATION = StringDecoder.decode(-46838851343994L);
    public static final String WIDE_HORIZONTAL_ORIENTATION = StringDecoder.decode(-46808786572922L);

    /**
     * The primary key is not generated, so it must come from the JSON key Id.
     */
    @PrimaryKey
    @ColumnInfo(name = "images_id")
    @SerializedName("Id")
    public int id;

    @ColumnInfo(name = "images_Image")
    @SerializedName("Image")
    public String original;

    /**
     * Height and width are kept as strings, exactly as they appear in the JSON.
     */
    @ColumnInfo(name = "images_Height")
    @SerializedName("Height")
    public String height;

    @ColumnInfo(name = "images_Width")
    @SerializedName("Width")
    public String width;

    /**
     * Gson fills url from either Image_thumb or image, and title below from either Title or title.
     */
    @ColumnInfo(name = "Image_thumb")
    @SerializedName(value = "Image_thumb", alternate = "image")
    public String url;

    @ColumnInfo(name = "images_Title")
    @SerializedName(value = "Title", alternate = "title")
    public String title;
}
