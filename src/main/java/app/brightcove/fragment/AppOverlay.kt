/*
 * Immutable value holding an overlay's start, endTime and image string.
 */
package app.brightcove.fragment

data class AppOverlay(
    val start: Int,
    val endTime: Int,
    val image: String
)
