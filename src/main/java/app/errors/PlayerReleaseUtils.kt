/*
 * Tears down a CustomVideoPlayerView's Brightcove and ExoPlayer playback in one call. It first
 * detaches the playback listeners and stream-concurrency hooks. It then releases the render
 * surface, render view and ExoPlayer, and finally clears the media controller and shuts the event
 * emitter. Every step sits in one try block, so the first step that throws, such as a failed cast,
 * skips all later steps, and the error is only logged.
 */
package app.errors

import android.util.Log
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.playback.ExoMediaPlayback
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

object PlayerReleaseUtils {
    @JvmStatic
    fun releasePlayer(baseVideoView: CustomVideoPlayerView) {
        try {
            Log.e("TestingRelease","fired")

            // Use reflection to replace the playback's listeners field.
            val exoPlayerMediaPlayback = baseVideoView.videoDisplay.playback as ExoMediaPlayback
            val listenersField = ExoMediaPlayback::class.java.getDeclaredField("listeners")
            listenersField.isAccessible = true
            // The playback is left with an empty listener set before any part of the player is
            // released below.
            listenersField.set(exoPlayerMediaPlayback, emptySet<Any>())
            baseVideoView.setStreamConcurrencyEnabled(false)
            baseVideoView.setStreamConcurrencySessionsListener(null)
            val exoPlayerDisplayComponent =
                baseVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
            // The surface is released before the render view that holds it.
            exoPlayerDisplayComponent.renderView.surface.release()
            exoPlayerDisplayComponent.renderView.release()
            // Only exoPlayer is null-checked; the render view and its surface above are released
            // without a check.
            if (exoPlayerDisplayComponent.exoPlayer != null) {
                exoPlayerDisplayComponent.exoPlayer.release()
            }
            baseVideoView.brightcoveMediaController?.brightcoveControlBar?.removeAllViews()
            baseVideoView.brightcoveMediaController?.removeListeners()
            // Both disable() and off() are called, so the emitter is turned off as well as cleared
            // for this view.
            baseVideoView.eventEmitter.disable()
            baseVideoView.eventEmitter.off()
        } catch (error: Throwable) {
            Log.e("TestingRelease PlayerUtils", error.toString())
            error.printStackTrace()
        }
    }
}
