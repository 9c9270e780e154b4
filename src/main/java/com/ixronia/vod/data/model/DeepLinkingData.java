/*
 * Payload of a deep link, read by Gson: the content type plus optional content, season and episode
 * ids.
 */
package com.ixronia.vod.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeepLinkingData implements Serializable {
    /**
     * Starts as true and is replaced only when the JSON carries the key.
     */
    @SerializedName("+clicked_branch_link")
    public boolean isBranchLink = true;

    @SerializedName("content_type")
    public String contentType;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("content_id")
    public String contentId;

    /**
     * Each has-check is false both for null and for an empty string.
     */
    public boolean hasContentId() {
        return !TextUtils.isEmpty(contentId);
    }

    public boolean hasContentType() {
        return !TextUtils.isEmpty(contentType);
    }

    public boolean hasEpisodeId() {
        return !TextUtils.isEmpty(episodeId);
    }

    public boolean hasSeasonId() {
        return !TextUtils.isEmpty(seasonId);
    }


}
