/*
 * Ties a producer coroutine to its channel. Normal completion closes the channel without a cause.
 * Failure or cancellation closes it with the cause, and when close returns false for a
 * non-cancellation, the cause goes to the context's coroutine exception handler.
 */
package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: ChannelImpl<E>
) : ChannelCoroutine<E>(parentContext, channel), ProducerScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    @OptIn(InternalCoroutinesApi::class)
    override fun handleClose(cancelled: Boolean, cause: Throwable) {
        if (!channel.close(cause) && !cancelled) {
            handleCoroutineException(context, cause)
        }
    }

    override fun completeWith(value: Unit) {
        channel.close(null)
    }
}
