/*
 * Adapts an RxJava Consumer to a Kotlin callback by casting the value unchecked to T; both tag
 * branches do the same thing.
 */
package app.actordetails

import io.reactivex.functions.Consumer

class SuccessConsumer<T>(
    private val tag: Int,
    private val callback: (T) -> Unit,
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (tag) {
            0 -> {
                callback(value as T)
            }
            else -> {
                callback(value as T)
            }
        }
    }
}
