/*
 * An RxJava Observable that, on each subscription, runs the subclass's emit hook and then delivers
 * the current getText value.
 */
package observable.text

import io.reactivex.Observable
import io.reactivex.Observer

abstract class CharSequenceObservable<T : Any> : Observable<T>() {

    abstract fun getText():CharSequence

    @Suppress("UNCHECKED_CAST")
    final override fun subscribeActual(observer: Observer<in T>) {
        emit(observer)
        observer.onNext(getText() as T)
    }

    abstract fun emit(observer: Observer<in T>)
}
