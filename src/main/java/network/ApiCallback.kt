package network

import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import kotlinx.coroutines.CompletableDeferred
import retrofit2.HttpException

class ApiCallback(
    continuation: CompletableDeferred<Any>
) : Callback<Any> {
    @JvmField
    val continuation: CompletableDeferred<Any> = continuation

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            // A null body completes the deferred exceptionally with a NullPointerException.
            val body = response.body()
            if (body != null) continuation.complete(body) else continuation.completeExceptionally(NullPointerException())
        } else {
            // Any other outcome reaches completeExceptionally as an HttpException wrapping the response.
            continuation.completeExceptionally(HttpException(response))
        }
    }
}
