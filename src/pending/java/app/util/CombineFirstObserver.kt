package app.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

// Observes the first source of a merge and combines it with the last value of the second one
internal class CombineFirstObserver<T, V, R>(
		private val lastA: Ref.ObjectRef<T?>,
		private val lastB: Ref.ObjectRef<V?>,
		private val result: MediatorLiveData<R>,
		private val func: (a: T, b: V) -> R
) : Observer<T> {
	override fun onChanged(value: T) {
		lastA.element = value
		val l2 = lastB.element
		// Same rule as CombineObserver: a result only when both values are non-null.
		if (value == null && result.value != null) {
			result.value = null
		} else if (value != null && l2 != null) {
			result.value = func(value, l2)
		}
	}
}
