/*
 * Gson model of one screen-saver entry; @SerializedName maps the snake_case JSON keys, and every
 * other key must match its property name.
 */
package com.ixronia.vod.refactor.saver.data.dto

import com.google.gson.annotations.SerializedName
import com.ixronia.player.data.models.ContentImages
import com.ixronia.player.data.models.Genre

data class ScreenSaverItem(
    val id: Int?,
    val name: String?,
    val type: String?,
    val description: String,
    @SerializedName("content_images") val contentImages: ContentImages?,
    val genres: List<Genre>?,
    @SerializedName("start_year") val startYear: Int?,
    
    @SerializedName("has_all_seasons") val hasAllSeasons: Boolean?,
)
