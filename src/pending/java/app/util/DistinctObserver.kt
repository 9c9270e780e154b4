package app.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Compares each new value with the last posted one on the executor (TaskRunnable kind 0), which
// posts it to the mediator only when it differs
internal class DistinctObserver<T>(
		private val executor: Executor,
		private val lastValue: Ref.ObjectRef<Any?>,
		private val areEqual: (a: Any, b: T) -> Boolean,
		private val result: MediatorLiveData<T>
) : Observer<T> {
	override fun onChanged(value: T) {
		executor.execute(TaskRunnable(lastValue, areEqual, value, result, 0))
	}
}
