/*
 * ContentImages maps each upper-case layout key of an image JSON object to an ImageDesignTypes, so
 * a caller picks a layout and then a size from it.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentImages implements Serializable {
    /**
     * Any layout key that is absent from the JSON leaves its field null, because no field has an
     * initializer.
     */
    @SerializedName("BANNER")
    public ImageDesignTypes banner;

    @SerializedName("VERTICAL_SM")
    public ImageDesignTypes verticalSM;


    @SerializedName("BANNER_MOB")
    public  ImageDesignTypes bannerMOB;

    @SerializedName("VERTICAL_LG")
    public ImageDesignTypes verticalLG;

    @SerializedName("ORIGINAL")
    public ImageDesignTypes original;
    @SerializedName("LIVE")
    public ImageDesignTypes live;

    @SerializedName("LOGO")
    public ImageDesignTypes logo;
    @SerializedName("HORIZONTAL_SM")
    public ImageDesignTypes horizontalSM;
    @SerializedName("HORIZONTAL_LG")
    public ImageDesignTypes horizontalLG;
}
