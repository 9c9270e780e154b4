package c6

/**
 * Player conditions that keep an interactive ad from starting; any raised flag blocks it.
 * skippable is passed on to the shown layer.
 */
class AdFlags {
    var visible = false
    var locked = false
    var buffering = false
    var loading = false
    var paused = false
    var failed = false
    var skippable = false
}
