/*
 * Runs one of two tasks chosen by kind, casting four untyped arguments to the types that task
 * needs. Kind 0 compares a value against a shared last-value holder and, if it is new, posts it to
 * a mediator. Any other kind reports a cancelled load to a media source listener.
 */
package app.util

import androidx.lifecycle.MediatorLiveData
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import kotlin.jvm.internal.Ref

internal class TaskRunnable<T>(private val first: Any?, private val second: Any?,
                              private val third: T?, private val fourth: Any?,
                              private val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val old = first as Ref.ObjectRef<Any?>
				@Suppress("UNCHECKED_CAST")
				val areEqual = second as (Any?, T?) -> Boolean
				@Suppress("UNCHECKED_CAST")
				val distinctMediator = fourth as MediatorLiveData<T>
				val l1 = old.element
				// Post only the first value or one that differs from the last posted value
				if (l1 == UNINITIALIZED || !areEqual(l1, third)) {
					// The holder is updated before posting, so a later run compares against this
					// value even if the post has not been delivered yet; postValue allows this to
					// run off the main thread.
					old.element = third
					distinctMediator.postValue(third)
				}
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val dispatcher = first as MediaSourceEventListener.EventDispatcher
				@Suppress("UNCHECKED_CAST")
				val listener = second as MediaSourceEventListener
				@Suppress("UNCHECKED_CAST")
				val info = third as LoadEventInfo
				@Suppress("UNCHECKED_CAST")
				val data = fourth as MediaLoadData
				// The window index and media period id come from the dispatcher, and the load info
				// and media data are passed through unchanged.
				listener.onLoadCanceled(dispatcher.windowIndex, dispatcher.mediaPeriodId, info, data)
			}
		}
	}
}
