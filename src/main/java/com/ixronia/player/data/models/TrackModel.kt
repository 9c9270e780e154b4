/*
 * Pairs a track name with a bindable selection flag that starts false.
 */
package com.ixronia.player.data.models

import androidx.databinding.ObservableField

data class TrackModel(
    var name : String?="",
){

    val isSelected = ObservableField<Boolean>(false)

}
