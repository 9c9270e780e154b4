/*
 * Four navigation destinations, each a singleton of a sealed type.
 */
package app.state

sealed class Navigation {
    object Home : Navigation()
    object Search : Navigation()
    object Profile2 : Navigation()
    object Settings2 : Navigation()
}
