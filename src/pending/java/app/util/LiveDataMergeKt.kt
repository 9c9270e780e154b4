/*
 * Extension functions that build a MediatorLiveData, either deduplicating one source or combining
 * two sources, using shared mutable holders to pass the last seen values between observers.
 */
package app.util

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Marker for "no value emitted yet"
internal val UNINITIALIZED = Any()

fun <T, V, R> LiveData<T>.merge(other: MutableLiveData<V>, func: (a: T, b: V) -> R): MediatorLiveData<R> {
	val data = MediatorLiveData<R>()
	// Both observers get the same two holders in swapped order, so each can read the other's
	// latest value; CombineObserver runs func only when both values are non-null.
	val lastA = Ref.ObjectRef<T?>()
	val lastB = Ref.ObjectRef<V?>()
	
	data.addSource(this, CombineFirstObserver(lastA, lastB, data, func))
	data.addSource(other, CombineObserver(lastB, lastA, data, func))
	
	return data
}

fun <T> LiveData<T>.distinctUntilChanged(
		executor: Executor = ArchTaskExecutor.getIOThreadExecutor(),
		areEqual: (a: Any, b: T) -> Boolean = EqualsFunction as (Any, T) -> Boolean
): MediatorLiveData<T> {
	val data = MediatorLiveData<T>()
	val lastValue = Ref.ObjectRef<Any?>()
	// Starting from the marker means the first emission is never compared against a stored value.
	lastValue.element = UNINITIALIZED
	data.addSource(this, DistinctObserver(executor, lastValue, areEqual, data))
	return data
}
