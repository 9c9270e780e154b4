/*
 * Single variant wrapping a boolean flag; Enabled(false) is still Enabled.
 */
package app.state

sealed class Toggle {
    class Enabled(val enabled: Boolean) : Toggle()
}
