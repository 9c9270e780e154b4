/*
 * Defines the closed set of commands a player can receive: actions carrying a video, parameter or
 * bundle payloads, and stateless commands as singleton objects that compare by identity.
 */
package app.hilt

import android.os.Bundle
import com.brightcove.player.model.Video

sealed class PlayerAction()
{
    class PlayVideo(val video: Video) : PlayerAction()
    class PreloadVideo(val video: Video) : PlayerAction()

    /**
     * The passed HashMap is stored as is behind the read-only Map type, so later changes to that
     * map show through.
     */
    class ParamsAction(params: HashMap<String, Any>) : PlayerAction() {
        val params: Map<String, Any> = params
    }

    class BundleAction(val bundle: Bundle?) : PlayerAction()

    object Resume : PlayerAction()
    object Stop : PlayerAction()
    object Cancel : PlayerAction()
    /**
     * SeekTo alone has value equality. Two instances with the same seekToTime are equal and hash
     * alike, and the hash folds the high 32 bits into the low ones.
     */
    class SeekTo(val seekToTime: Long) : PlayerAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SeekTo) {
                return false
            }
            return seekToTime == other.seekToTime
        }

        override fun hashCode(): Int = (seekToTime xor (seekToTime ushr 32)).toInt()

        override fun toString(): String = "SeekPlayer(seekToTime=$seekToTime)"
    }
    class FlagAction(val enabled: Boolean, val position: Int) : PlayerAction()
    object Retry : PlayerAction()
    object Back : PlayerAction()
    object Refresh : PlayerAction()
    object Next : PlayerAction()
    object Previous : PlayerAction()
    object Loading : PlayerAction()
    object Release : PlayerAction()
}
