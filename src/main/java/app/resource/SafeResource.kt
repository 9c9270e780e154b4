/*
 * Gives subclasses one shared ExceptionLogger for their coroutines; it only logs the failure's
 * message, so an uncaught exception ends that coroutine with no other report.
 */
package app.resource

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class SafeResource<SaveParams>{
    val exceptionHandler = ExceptionLogger()

    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Log.e("TestingDb", "error ${exception.localizedMessage}")
        }

    }
}
