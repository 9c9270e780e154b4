/*
 * Screen kinds, each holding a readable label in value.
 */
package app.analytics2

enum class ScreenType(val value: String) {
    Home("Home"),
    SeriesDetails("Series details"),
    ContentDetails("Content details"),
    Settings("Settings"),
}
