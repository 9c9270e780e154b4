/*
 * Describes one interactive-ad layer for the UI: logos, colour, title texts, layer name, its list
 * of buttons, and flags for whether it is the first layer and whether it can be skipped.
 */
package com.ixronia.player.data.models.interactive_ads.ui.layer

import androidx.compose.ui.text.font.FontFamily
import com.ixronia.player.data.models.interactive_ads.ui.ButtonUiModel
import com.ixronia.player.ui.theme.appFontFamily

data class InteractiveAdsUiModel(
   val id: Int,
   val clientLogo: String,
   val layerLogo: String,
   val color: String,
   val title: String,
   val subtitle: String,
   val isFirstLayer: Boolean,
   val buttons: List<ButtonUiModel>,
   // Defaults to the app's own font family
   val fontFamily: FontFamily = appFontFamily,
   val layerName: String,
   val isSkippable: Boolean
)
