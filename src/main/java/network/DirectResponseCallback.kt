package network

import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import kotlinx.coroutines.CompletableDeferred

class DirectResponseCallback(
    continuation: CompletableDeferred<Any>
) : Callback<Any> {
    @JvmField
    val continuation: CompletableDeferred<Any> = continuation

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The whole response goes to complete, whatever its status; only onFailure reports through
        // completeExceptionally.
        continuation.complete(response)
    }
}
