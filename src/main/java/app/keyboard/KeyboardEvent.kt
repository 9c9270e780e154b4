package app.keyboard

/**
 * What the on-screen keyboard reports: a typed key, backspace (Cancel), submit, or done.
 */
sealed class KeyboardEvent {
    class TextInput(val text: String?) : KeyboardEvent()
    object Cancel : KeyboardEvent()
    object Submit : KeyboardEvent()
    object Done : KeyboardEvent()
}
