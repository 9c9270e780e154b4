package app.rx.mainthread

import android.os.Looper
import androidx.annotation.RestrictTo
import app.rx.disposables.DisposedDisposable
import app.rx.functions.NoOpActions
import app.rx.observer.Observer2

/**
 * Reports an error to the observer when not called on the main thread.
 */
object MainThreadGuard {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: Observer2<*>): Boolean {
        // Off the main thread, the observer gets an already-disposed subscription first, so
        // onSubscribe still comes before onError. False tells the caller not to go on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(DisposedDisposable(NoOpActions.EMPTY))
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
