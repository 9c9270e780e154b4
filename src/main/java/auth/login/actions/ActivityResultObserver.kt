/*
 * Adapts a plain callback into a LiveData Observer: each value delivered to onChanged, null
 * included, is passed to callback unchanged, and nothing is stored or returned. The kind number
 * only picks a branch of the when. Every branch, else included, makes the same call, so any Int,
 * whether negative or above 11, forwards the value in the same way.
 */
package auth.login.actions

import androidx.lifecycle.Observer

/**
 * [ActivityResultObserver] forwards every observed value to [callback].
 * [kind] tells which screen registered the observer.
 */
class ActivityResultObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(data)
            }
            1 -> {
                callback.invoke(data)
            }
            2 -> {
                callback.invoke(data)
            }
            3 -> {
                callback.invoke(data)
            }
            4 -> {
                callback.invoke(data)
            }
            5 -> {
                callback.invoke(data)
            }
            6 -> {
                callback.invoke(data)
            }
            7 -> {
                callback.invoke(data)
            }
            8 -> {
                callback.invoke(data)
            }
            9 -> {
                callback.invoke(data)
            }
            10 -> {
                callback.invoke(data)
            }
            11 -> {
                callback.invoke(data)
            }
            else -> {
                callback.invoke(data)
            }
        }
    }
}
