package app.text

/** Letter case of the on-screen keyboard's keys. */
object KeyCase {

    /** The key's text with shift on, as normalizeTag gives it: upper case. */
    fun toShifted(key: String): String = key.normalizeTag()
}
