/*
 * Each subscription installs a Listener as the view's only click listener, replacing any earlier
 * one; it emits Unit per click until disposed.
 */
package clicks

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Emits Unit for each click on the view (the RxBinding view-click stream). Disposing removes the
 * click listener.
 */
class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        // The observer gets its Disposable before the listener is attached, so it can dispose
        // before any click arrives.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(private val view: View, private val observer: Observer<in Unit>) :
        View.OnClickListener, Disposable {
        /**
         * Volatile, so a dispose from another thread is seen by onClick.
         */
        @Volatile
        private var disposed = false

        override fun onClick(v: View) {
            if (!disposed) observer.onNext(Unit)
        }

        override fun dispose() {
            disposed = true
            view.setOnClickListener(null)
        }

        override fun isDisposed(): Boolean = disposed
    }
}
