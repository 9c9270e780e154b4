package app.actordetails

import ac.c_2

class SuccessConsumer<T>(
    private val tag: Int,
    private val callback: (T) -> Unit,
) : c_2 {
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
