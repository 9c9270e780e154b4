package app.text

/**
 * The character of an on-screen keyboard key (its view tag) as typed while the keyboard's switch
 * key is on: upper case.
 */
fun String.normalizeTag(): String = uppercase()
