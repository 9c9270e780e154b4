/*
 * A completion handler that cancels the paired Retrofit call only when the deferred ended by
 * cancellation; normal or failed completion leaves the call alone.
 */
package network

import retrofit2.Call
import kotlinx.coroutines.CompletableDeferred

class CancelOnCompletion(
    deferred: CompletableDeferred<Any>,
    call: Call<Any>
) : (Throwable?) -> Unit {
    @JvmField
    val deferred: CompletableDeferred<Any> = deferred
    @JvmField
    val call: Call<Any> = call

    override fun invoke(p1: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
    }
