/*
 * Combines a coroutine scope with a send channel for producer coroutines.
 */
package app.channels

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<E> : CoroutineScope, SendChannel<E>
