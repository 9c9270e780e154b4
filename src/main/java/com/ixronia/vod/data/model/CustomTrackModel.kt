/*
 * Track name with an observable selection flag; the flag is outside data-class equality and copy.
 */
package com.ixronia.vod.data.model

import androidx.databinding.ObservableField

data class CustomTrackModel(
    var name: String? = ""
) {
    val isSelected = ObservableField<Boolean>(false)

}
