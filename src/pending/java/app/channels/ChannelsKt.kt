package app.channels

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of [scope] is closed, then runs [block0].
 * [block0] also runs when the wait fails or is cancelled.
 */
suspend fun awaitClose2(scope: ProducerScope<*>, block0: () -> Unit) {
    // The caller's Job must be this exact scope object, so only the producer coroutine itself may
    // wait here.
    val context = coroutineContext
    val job = context[Job]
    if (job !== scope) throw IllegalStateException("awaitClose() can only be invoked from the producer context".toString())
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose {
                cont.resume(Unit)
            }
        }
    } catch (e: Throwable) {
        // Runs on cancellation or failure too, then rethrows so cancellation still propagates.
        block0()
        throw e
    }
    block0()
}
