package app.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

// Observes the second source of a merge and combines it with the last value of the first one
internal class CombineObserver<T, V, R>(
		private val lastB: Ref.ObjectRef<V?>,
		private val lastA: Ref.ObjectRef<T?>,
		private val result: MediatorLiveData<R>,
		private val func: (a: T, b: V) -> R
) : Observer<V> {
	override fun onChanged(value: V) {
		lastB.element = value
		val l1 = lastA.element
		// No result until both values are non-null; a null here clears a non-null result only
		// once.
		if (value == null && result.value != null) {
			result.value = null
		} else if (l1 != null && value != null) {
			result.value = func(l1, value)
		}
	}
}
