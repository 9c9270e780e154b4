package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands the player repository the dispatcher its flows run on.
 */
class DispatcherProvider {
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
