/*
 * Names the screens as plain constants, with no string value attached.
 */
package app.analytics2

enum class ScreenDestination {
    Home,
    Details,
    Search,
    ShowAll,
    Player,
    Episodes,
    Category
}
