/*
 * Wraps a callback as a LiveData Observer so that each observed value, null included, reaches
 * callback exactly as received. The type number selects a when branch, but branches 0 to 8 and
 * else all make the same call, so no value of type changes what is forwarded.
 */
package auth.login.actions

import androidx.lifecycle.Observer

/**
 * [SecondaryResultObserver] forwards every observed value to [callback].
 * [type] tells which screen registered the observer.
 */
class SecondaryResultObserver(
    private val type: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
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
            else -> {
                callback.invoke(data)
            }
        }
    }
}
