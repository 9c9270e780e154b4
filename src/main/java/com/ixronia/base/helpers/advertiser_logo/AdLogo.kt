/*
 * Logo shapes read by Gson from the "ar" and "en" JSON fields; either may be null.
 */
package com.ixronia.base.helpers.advertiser_logo

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class AdLogo(
    @JvmField @SerializedName("ar") val arAdLogos: AdLogoShapes?,
    @JvmField @SerializedName("en") val enEnglishLogos: AdLogoShapes?
)
