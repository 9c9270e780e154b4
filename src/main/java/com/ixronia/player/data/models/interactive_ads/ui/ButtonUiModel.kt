/*
 * Holds one interactive-ad button's data, with a fresh random UUID id by default.
 */
package com.ixronia.player.data.models.interactive_ads.ui

import java.util.UUID

data class ButtonUiModel(
   val id : String = UUID.randomUUID().toString(),
    val text: String,
    val actionType: Int,
    val layerId: Int,
    val image: String
)
