package com.ixronia.player.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's own font family (the Compose stand-in only carries the type). */
val appFontFamily: FontFamily = object : FontFamily() {}
