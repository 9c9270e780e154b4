/*
 * Records exceptions from coroutines that carry this context element and rethrows them on demand:
 * the first is kept, and later ones are attached to it as suppressed. Both methods lock the
 * instance.
 */
package androidx.compose.ui.test.junit4

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@StabilityInferred(parameters = 0)
internal class UncaughtExceptionHandler :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    private var exception: Throwable? = null

    override fun handleException(context: CoroutineContext, exception: Throwable) =
        synchronized(this) {
            if (this.exception == null) {
                this.exception = exception
            } else {
                this.exception!!.addSuppressed(exception)
            }
            Unit
        }

    fun throwUncaught() = synchronized(this) {
        val e = exception
        if (e != null) {
            // Cleared before throwing so that a later call does not rethrow the same exception.
            exception = null
            throw e
        }
    }
}
