/*
 * Room entity Content that extends Item with intro skip time, one or more overlays and an ads id.
 * The constructors copy an Item through setItem, leave every field at its default, or set only id
 * and type.
 */
package com.ixronia.player.data.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "Content")
public class Content extends Item {

    @ColumnInfo(name = "content_skip_time")
    @SerializedName("skip_time")
    public SkipIntro skipIntro;

    @ColumnInfo(name = "content_overlay")
    @SerializedName("overlay")
    public Overlay overlay;

    /**
     * A list of Overlay in one column, read from the JSON key overlays, separate from the single
     * overlay.
     */
    @SerializedName("overlays")
    @ColumnInfo(name = "content_overlays_list")
    public List<Overlay> overlaysList;

    @SerializedName("video_ads_id")
    @ColumnInfo(name = "content_video_ads_id")
    public String adsId;

    public Content(Item item) {
        setItem(item);
    }

    public Content() {
    }

    public Content(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
