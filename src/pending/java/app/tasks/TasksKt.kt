/*
 * Suspends until a Play services Task finishes and returns its result, rethrowing its exception or
 * a CancellationException; a task that has already completed is answered without suspending.
 */
package app.tasks

import app.listeners.ResumeListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // DirectExecutor makes ResumeListener run on whichever thread completes the task.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, ResumeListener(cont))
    }
}
