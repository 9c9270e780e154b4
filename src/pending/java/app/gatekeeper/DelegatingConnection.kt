/*
 * Each KeyboardBindingBase method it overrides is forwarded to delegate, which is cast to
 * KeyboardBindingBase on every call. mode records which constructor ran: the no-argument one
 * stores a ConcurrentHashMap as delegate, and the Connection one stores whatever
 * AppHelpers.selectDialect returns. toString is the only member that checks mode, forwarding in
 * mode 1 and using the inherited version otherwise.
 */
package app.gatekeeper

import app.helpers.AppHelpers
import playback.KeyboardBindingBase
import playback.PlaybackHandle
import playback.PlaybackRetry
import playback.PlaybackSupport
import playbackstate.PlaybackState
import java.sql.Connection
import java.util.concurrent.ConcurrentHashMap

class DelegatingConnection : KeyboardBindingBase {

    // 0 for the map-backed instance, 1 when wrapping a connection
    val mode: Int

    /**
     * Typed as Any because the two constructors store unrelated types, so every use needs a cast.
     */
    val delegate: Any

    constructor() {
        mode = 0
        delegate = ConcurrentHashMap<Any, Any>()
    }

    constructor(connection: Connection) {
        mode = 1
        // The connection is handed straight to AppHelpers.selectDialect and is not kept itself.
        delegate = AppHelpers.selectDialect(connection)
    }

    override fun toString(): String {
        return when (mode) {
            1 -> (delegate as KeyboardBindingBase).toString()
            else -> super.toString()
        }
    }

    override fun isEnabled(): Boolean {
        return (delegate as KeyboardBindingBase).isEnabled()

    }

    override fun isActive(): Boolean {
        return (delegate as KeyboardBindingBase).isActive()
    }

    override fun getPlaybackRetry(): PlaybackRetry {
        return (delegate as KeyboardBindingBase).getPlaybackRetry()
    }

    override fun getPlaybackState(): PlaybackState {
        return (delegate as KeyboardBindingBase).getPlaybackState()
    }

    override fun getPlaybackHandle(): PlaybackHandle {
        return (delegate as KeyboardBindingBase).getPlaybackHandle()
    }

    override fun setPlaybackSupport(support: PlaybackSupport?) {
        (delegate as KeyboardBindingBase).setPlaybackSupport(support)
    }

    override fun isStarted(): Boolean {
        return (delegate as KeyboardBindingBase).isStarted()
    }

    override fun isStopped(): Boolean {
        return (delegate as KeyboardBindingBase).isStopped()
    }

    override fun isCompleted(): Boolean {
    return (delegate as KeyboardBindingBase).isCompleted()
    }

    override fun getStartState(): PlaybackState {
        return (delegate as KeyboardBindingBase).getStartState()
    }

    override fun getEndState(): PlaybackState {
        return (delegate as KeyboardBindingBase).getEndState()
    }

    override fun isReleased(): Boolean {
        return (delegate as KeyboardBindingBase).isReleased()
    }
}
