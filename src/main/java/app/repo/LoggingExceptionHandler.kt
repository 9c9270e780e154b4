/*
 * Coroutine exception handler that only logs the exception's localized message at error level
 * under the tag TestingDb, without rethrowing it.
 */
package app.repo

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("TestingDb","error "+exception.localizedMessage)

    }
}
