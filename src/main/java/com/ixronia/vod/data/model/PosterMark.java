/*
 * Holds a poster mark from JSON; id, name and image start as decoded default strings, and
 * is_vertical stays null when the JSON omits it.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import strings.StringDecryptor;

import java.io.Serializable;

public class PosterMark implements Serializable {

    @SerializedName("id")
    public String id = StringDecryptor.decrypt(-38437328760218L);

    @SerializedName("name")
    public String name = StringDecryptor.decrypt(-38441623727514L);

    @SerializedName("image")
    public String image = StringDecryptor.decrypt(-38445918694810L);


    @SerializedName("is_vertical")
    public Boolean is_vertical;
}
