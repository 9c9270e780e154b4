/*
 * Turns each status update of one remote media client into watch-progress logging and listener
 * calls on the shared castHelper. Each update first acts on the new player state, then notifies
 * castHelper.listener, and last stores the state in castHelper.state. The playing and paused
 * branches compare against that stored value, so they act only when the state changes.
 */
package app.cast

import android.util.Log
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.TimeUnit

class CastStatusCallback(private val mediaClient: RemoteMediaClient, private val castHelper: CastHelper) :
    RemoteMediaClient.Callback() {

    /**
     * A media error is passed on as the listener's onSessionResumed, and does nothing when no
     * listener is set.
     */
    override fun onMediaError(mediaError: MediaError) {
        super.onMediaError(mediaError)
        castHelper.listener?.onSessionResumed()
    }

    override fun onStatusUpdated() {
        super.onStatusUpdated()

        // Without a status the update returns before castHelper.state is touched, so the previous
        // state is kept.
        val mediaStatus = mediaClient.mediaStatus ?: return
        when (mediaStatus.playerState) {
            MediaStatus.PLAYER_STATE_IDLE -> {
                // Only playback that ended normally logs progress, and it uses the full stream
                // duration of the media on CastHelper's client. For a 5400000 ms stream this logs
                // 5400000, while a zero or negative duration logs nothing.
                if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    Log.e("checkCastingStatus", "PLAYER_STATE_IDLE")
                    val playerState =
                        CastHelper.getRemoteMediaClient()?.mediaInfo?.streamDuration?.toInt()
                            ?: 0
                    if (playerState > 0) {
                        castHelper.logWatchProgress(playerState)
                    }
                }
            }
            MediaStatus.PLAYER_STATE_PLAYING -> {
                // Records the position only when playback enters playing from a state other than
                // playing or buffering, so resuming from buffering leaves lastWatchTime as it was.
                if (castHelper.state != MediaStatus.PLAYER_STATE_PLAYING && castHelper.state != MediaStatus.PLAYER_STATE_BUFFERING) {
                    Log.e("checkCastingStatus", "PLAYER_STATE_PLAYING")

                    TimeUnit.MILLISECONDS.also {
                        it.toMinutes(mediaStatus.streamPosition.toInt().toLong())
                    }
                        .also {
                            it.toSeconds(mediaStatus.streamPosition.toInt().toLong())
                        }
                        .also {
                            TimeUnit.MINUTES.toSeconds(it.toMinutes(mediaStatus.streamPosition.toInt().toLong()))
                        }

                    castHelper.lastWatchTime = mediaStatus.streamPosition.toInt()
                }
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                // Logs the paused position once per pause; later paused updates are skipped while
                // the stored state is still paused.
                if (castHelper.state != MediaStatus.PLAYER_STATE_PAUSED) {
                    Log.e("checkCastingStatus", "PLAYER_STATE_PAUSED")

                    TimeUnit.MILLISECONDS.also {
                        it.toMinutes(mediaStatus.streamPosition.toInt().toLong())
                    }
                        .also {
                            it.toSeconds(mediaStatus.streamPosition.toInt().toLong())
                        }
                        .also {
                            TimeUnit.MINUTES.toSeconds(it.toMinutes(mediaStatus.streamPosition.toInt().toLong()))
                        }

                    castHelper.logWatchProgress(mediaStatus.streamPosition.toInt())
                }
            }
            MediaStatus.PLAYER_STATE_BUFFERING -> {
                Log.e("checkCastingStatus", "PLAYER_STATE_BUFFERING")

                TimeUnit.MILLISECONDS.also {
                    it.toMinutes(mediaStatus.streamPosition.toInt().toLong())
                }
                    .also {
                        it.toSeconds(mediaStatus.streamPosition.toInt().toLong())
                    }
                    .also {
                        TimeUnit.MINUTES.toSeconds(it.toMinutes(mediaStatus.streamPosition.toInt().toLong()))
                    }
            }
            MediaStatus.PLAYER_STATE_LOADING -> {
                Log.e("checkCastingStatus", "PLAYER_STATE_LOADING")
            }
        }
        // Listener calls by state: idle always gives onSessionStarted, preceded by
        // onSessionResumed when idle came from an error; playing gives onError with
        // castHelper.contentId; loading gives onSessionEnded; other states call nothing.
        if (castHelper.listener != null) {
            when (mediaStatus.playerState) {
                MediaStatus.PLAYER_STATE_IDLE -> {
                    if (mediaStatus.idleReason == MediaStatus.IDLE_REASON_ERROR) {
                        castHelper.listener?.onSessionResumed()
                    }
                    castHelper.listener?.onSessionStarted()
                }
                MediaStatus.PLAYER_STATE_PLAYING -> castHelper.listener?.onError(castHelper.contentId)
                MediaStatus.PLAYER_STATE_LOADING -> castHelper.listener?.onSessionEnded()
                else -> {
                }
            }
        }
        // Stored last, so the checks above saw the state from the previous update.
        castHelper.state = mediaStatus.playerState
    }
}
