package app.keyboard

/**
 * Receives the on-screen keyboard's events, and its dismissal.
 */
interface KeyboardEventListener {
    fun onDismiss()
    fun onEvent(action: KeyboardEvent)
}
