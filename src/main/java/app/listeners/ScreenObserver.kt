package app.listeners

import androidx.lifecycle.Observer

// type tells which screen registered the observer; every screen forwards the value to its callback.
class ScreenObserver(val type: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Forwards each value unchanged, null included, so the callback must accept any type.
     */
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
