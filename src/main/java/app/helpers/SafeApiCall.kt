package app.helpers

import app.injection.safeApiCall
import app.text.StringTable
import com.ixronia.base.data.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Base of the repositories: runs a remote call on the IO dispatcher and reports it as a Status
 * (see safeApiCall for the error mapping).
 */
interface SafeApiCall {

    suspend fun <T> runWithDispatcher(block: suspend () -> T): Status<T> =
        withContext(Dispatchers.IO) { safeApiCall(block) }

    /**
     * The server's message field of an error body; null when the body is missing or not JSON.
     */
    fun extractErrorMessage(throwable: HttpException): String? =
        try {
            throwable.response()?.errorBody()?.string()
                ?.let { JSONObject(it).optString(StringTable.lookup(-62763619087447L)) }
        } catch (e: Exception) {
            null
        }
}
