/*
 * Named category with a type and a mutable selection flag, which counts in equality.
 */
package com.ixronia.vod.data.model

data class BundleCategoryType(
        val name:String,
        val type: String,
        var isSelected: Boolean

)
