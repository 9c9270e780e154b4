/*
 * Dismiss and Confirm are the only two actions, each a singleton.
 */
package app.state

sealed class Action {
    object Dismiss : Action()
    object Confirm : Action()
}
