/*
 * ImageDesignTypes gives the large, medium and small variants of one image layout, as read from
 * JSON.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import strings.StringDecryptor;

import java.io.Serializable;

public class ImageDesignTypes implements Serializable {
    /**
     * Each size keeps its StringDecryptor default when its key is absent from the JSON.
     */
    @SerializedName("LG")
    public String LG = StringDecryptor.decrypt(-37599810137498L);
    @SerializedName("MD")
    public String MD = StringDecryptor.decrypt(-37604105104794L);
    @SerializedName("SM")
    public String SM = StringDecryptor.decrypt(-37608400072090L);
}
