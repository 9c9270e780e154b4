/*
 * Declares the sending side of a channel: suspending and non-suspending sends, closing, and close
 * callbacks.
 */
package app.channels

interface SendChannel<E> {
    suspend fun send(e: E)
    fun trySend(element: E): Any
    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
    fun offer(element: E): Boolean
    fun close(cause: Throwable?): Boolean
    val isClosedForSend: Boolean
}
