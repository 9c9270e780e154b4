/*
 * Declares the receiving side of a channel: cancel, iterate, and try or suspend to receive.
 */
package app.channels

import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
    fun cancel(cause: CancellationException?)
    fun iterator(): ChannelIterator<E>
    fun tryReceive(): Any?
    suspend fun receive(): E
}
