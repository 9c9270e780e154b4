/*
 * Image holds one picture's metadata from JSON and accepts both capitalized and lower-case keys
 * for the thumbnail URL and the title. It also defines orientation name constants that
 * StringDecryptor initializes.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import strings.StringDecryptor;

import java.io.Serializable;

public class Image implements Serializable{
    @SerializedName("Id")
    public int id;

    /**
     * Gson matches keys case-sensitively, so lower-case "image" fills url while "Image" fills
     * original.
     */
    @SerializedName(value = "Image_thumb", alternate = {"image"})
    public String url;

    @SerializedName("Image")
    public String original;

    @SerializedName(value = "Title", alternate = {"title"})
    public String title;


    /**
     * Width and height stay strings as received, and nothing here converts them to numbers.
     */
    @SerializedName("Width")
    public String width;

    @SerializedName("Height")
    public String height;


    //--------------
    // #Images Orientation
    //--------------

    public static final String WIDE_HORIZONTAL_ORIENTATION = StringDecryptor.decrypt(-38957019803034L);
    public static final String HORIZONTAL_ORIENTATION = StringDecryptor.decrypt(-38871120457114L);
    public static final String VERTICAL_ORIENTATION = StringDecryptor.decrypt(-38918365097370L);

}
