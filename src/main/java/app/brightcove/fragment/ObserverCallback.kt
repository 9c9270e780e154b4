/*
 * Adapts a lambda to a LiveData Observer, passing each changed value through, null included.
 */
package app.brightcove.fragment

import androidx.lifecycle.Observer

class ObserverCallback<T1>(private val callback: (T1?) -> Unit) : Observer<T1?> {
    override fun onChanged(t: T1?) {
        callback.invoke(t)
    }
}
