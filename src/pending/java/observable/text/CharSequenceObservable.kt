package observable.text

import wb.g_2
import wb.i_2

abstract class CharSequenceObservable<T> : g_2<T>() {

    abstract fun getText():CharSequence

    @Suppress("UNCHECKED_CAST")
    final override fun h(observer: i_2<in T>) {
        // emit(observer) always runs before the current text is passed on.
        emit(observer)
        observer.b(getText() as T)
    }

    abstract fun emit(observer: i_2<in T>)
}
