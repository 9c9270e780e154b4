/*
 * Gson model of a search reply, whose "results" entries are parsed as Content.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;
import com.ixronia.player.data.models.Content;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {

    @SerializedName("results")
    public List<Content> results;
}
