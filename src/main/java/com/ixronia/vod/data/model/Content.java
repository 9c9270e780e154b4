/*
 * Content is an Item with playback extras read from JSON: skip-intro timing, a video ads id and an
 * overlay.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class Content extends Item {
    @SerializedName(value = "skip_time")
    public SkipIntro skipIntro;

    @SerializedName(value = "video_ads_id")
    public String adsId;


    @SerializedName("overlay")
    public Overlay overlay;

    public Content() {

    }

    /**
     * Sets only the inherited id and type.
     */
    public Content(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
