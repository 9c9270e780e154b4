/*
 * Runs one of three jobs chosen by caseId, casting the three untyped arguments to the types that
 * case expects; a wrong type throws ClassCastException before any try block. Case 0 sends a
 * one-time install event and records the time in shared preferences. Case 1 passes the format and
 * decoder reuse evaluation to the event dispatcher's b. Any other id runs a callable that returns
 * a Task and chains its result into a TaskCompletionSource on the given executor.
 */
package app.core

import android.content.Context
import app.fensatix.FensaTix
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Runs one of three small tasks, picked by [caseId], on the three given arguments.
 */
class DispatchRunnable(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Int,
    val thirdArg: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (caseId) {
            0 -> {
                val context = firstArg as Context
                val preferencesName = secondArg as String
                val applicationId = thirdArg as String
                if (FensaTix.isShielded(AnalyticsGate::class.java)) {
                    return
                }
                try {
                    // Mode 0 is Context.MODE_PRIVATE.
                    val sharedPreferences = context.getSharedPreferences(preferencesName, 0)
                    val pingKey = "pingForOnDevice" + applicationId
                    // The install event is only sent once per application id.
                    if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                        if (!FensaTix.isShielded(InstallTracker::class.java)) {
                            try {
                                InstallTracker.logEvent(
                                    InstallTracker.EventType.MOBILE_APP_INSTALL,
                                    applicationId,
                                    emptyList()
                                )
                            } catch (t: Throwable) {
                                FensaTix.reportCrash(InstallTracker::class.java, t)
                            }
                        }
                        // The timestamp is written even when logEvent threw or InstallTracker is
                        // shielded, so the install ping is never retried for this application id.
                        val edit = sharedPreferences.edit()
                        edit.putLong(pingKey, System.currentTimeMillis())
                        edit.apply()
                    }
                } catch (t: Throwable) {
                    FensaTix.reportCrash(AnalyticsGate::class.java, t)
                }
            }
            1 -> {
                val eventDispatcher = firstArg as AudioRendererEventListener.EventDispatcher
                val format = secondArg as Format
                val decoderReuseEvaluation = thirdArg as DecoderReuseEvaluation
                // The casts and both listener calls sit outside any try, so a mismatched argument
                // or a failing call propagates out of run.
                val listener = eventDispatcher.b
                listener.v()
                listener.n(format, decoderReuseEvaluation)
            }
            else -> {
                val callable = firstArg as Callable<*>
                val executor = secondArg as Executor
                val taskCompletionSource = thirdArg as TaskCompletionSource<*>
                // The continuation runs on executor. A callable that throws, or returns something
                // that is not a Task, fails taskCompletionSource with that exception.
                try {
                    (callable.call() as Task<Any?>).continueWith(
                        executor,
                        androidx.constraintlayout.core.state.a_2(taskCompletionSource, 11)
                    )
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
        }
    }
}
