package a6

import androidx.compose.ui.text.font.FontFamily
import com.ixronia.player.ui.theme.appFontFamily

/** The fonts an interactive ad may ask for: the Hacen face, or the app's regular one. */
object AdFonts {
    val hacen: FontFamily = object : FontFamily() {}
    val regular: FontFamily = appFontFamily
}
