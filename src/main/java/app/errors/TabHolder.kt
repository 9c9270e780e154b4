/*
 * Binds one details-screen tab's text and selector views to its TvTab.
 */
package app.errors

import android.widget.ImageView
import android.widget.TextView

class TabHolder(
    val tabTextView: TextView,
    val selectorImageView: ImageView,
    @JvmField val tag: TvTab
)
