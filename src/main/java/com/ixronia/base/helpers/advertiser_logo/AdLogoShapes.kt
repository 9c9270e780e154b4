/*
 * Logo strings for three shapes, read by Gson from JSON fields of the same names; any may be null.
 */
package com.ixronia.base.helpers.advertiser_logo

import com.google.gson.annotations.SerializedName

data class AdLogoShapes(
    @SerializedName("rectangle") val rectangle: String?,
    @SerializedName("square") val square: String?,
    @SerializedName("bar") val bar: String?
)
