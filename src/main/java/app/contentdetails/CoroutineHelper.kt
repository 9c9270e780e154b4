/*
 * Sends a video playback log in the background and hands each response to a callback, logging any
 * coroutine failure instead of letting it propagate.
 */
package app.contentdetails

import android.util.Log
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.VideoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import video.data.VideoRepository
import app.ui.PendingEvents
import app.ui.ScreenState

object CoroutineHelper {
    private val errorHandler = CoroutineErrorHandler()

    /**
     * Uncaught exceptions in the coroutine launched below are written to the log and printed here.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("coroutineError", exception.toString())
            exception.printStackTrace()
        }
    }

    /**
     * Returns at once. The upload runs in GlobalScope on Dispatchers.Default, so onResult is
     * called on a background thread once per item the flow emits, and the work is not tied to any
     * screen lifecycle.
     */
    fun logVideoTime(playerRepo: VideoRepository, log: VideoLog, onResult: (response: LogTimeResponse) -> Unit) {
        GlobalScope.launch(Dispatchers.Default + errorHandler) {
            playerRepo.sendVideoLog(log).collect { response ->
                onResult(response)
            }
        }
        // Set right after launching, before any response arrives, because launch does not wait for
        // the coroutine.
        PendingEvents.event.value = ScreenState.Idle
    }
}
