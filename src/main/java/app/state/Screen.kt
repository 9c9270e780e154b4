/*
 * Six screens the app can show, each held as a singleton object.
 */
package app.state

sealed class Screen {
    object Splash : Screen()
    object LoginScreen : Screen()
    object BrowseScreen : Screen()
    object DetailsScreen : Screen()
    object PlayerScreen : Screen()
    object SettingsScreen : Screen()
}
