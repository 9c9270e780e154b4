package app.rx.mainthread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Reports an error to the observer when not called on the main thread.
 */
object MainThreadGuard {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: Observer<*>): Boolean {
        // Off the main thread, the observer gets an already-disposed subscription first, so
        // onSubscribe still comes before onError. False tells the caller not to go on.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.disposed())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return false
        }
        return true
    }
}
