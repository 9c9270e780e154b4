/*
 * Runs a suspending API call and wraps its result in Status.Success, or maps any failure to
 * Status.Error by exception type, so callers branch on the returned status instead of catching.
 */
package app.injection

import app.helpers.SafeApiCall
import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.ErrorType
import com.ixronia.base.data.Status
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Rethrows cancellation; any other Throwable from block is logged and turned into Status.Error with an ErrorType.
 */
suspend fun <T> SafeApiCall.safeApiCall(block: suspend () -> T): Status<T> {

    return try {
        Status.Success(block())
    } catch (cancellation: CancellationException) {
        // Coroutine cancellation uses this exception type, so rethrowing keeps a cancelled caller
        // cancelled instead of reporting an error.
        throw cancellation
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
            is HttpException -> {
                val errorCode = throwable.code()
                // A 401 becomes UNAUTHORIZED without a code; any other status, such as 404,
                // becomes SERVER and carries the code 404.
                when (errorCode) {
                    401 -> Status.Error(
                        ErrorData(
                            messageString = extractErrorMessage(throwable),
                            errorType = ErrorType.UNAUTHORIZED
                        )
                    )
                    else -> Status.Error(
                        ErrorData(
                            messageString = extractErrorMessage(throwable),
                            errorType = ErrorType.SERVER,
                            code = errorCode
                        )
                    )
                }
            }

            is ConnectException, is UnknownHostException -> {
                // ConnectException is a SocketException but is matched here first, so refused
                // connections count as NETWORK rather than TIMEOUT.
                Status.Error(
                    ErrorData(
                        errorType = ErrorType.NETWORK,
                        isNetworkError = true
                    )
                )
            }
            is SocketTimeoutException, is SocketException -> {
                // Timeouts and other socket failures are flagged as network errors like the branch
                // above, only with the TIMEOUT type.
                Status.Error(
                    ErrorData(
                        errorType = ErrorType.TIMEOUT,
                        isNetworkError = true
                    )
                )
            }
            else -> {
                // Everything else, including Errors since Throwable is caught, becomes DEFAULT and
                // is not marked as a network error.
                Status.Error(
                    ErrorData(
                        errorType = ErrorType.DEFAULT,
                        isNetworkError = false
                    )
                )
            }
        }
    }
}
