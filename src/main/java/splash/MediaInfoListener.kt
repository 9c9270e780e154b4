/*
 * Watches player info events. When the first video frame starts rendering, it clears showSplash,
 * notifies its observers and reports the event as handled; any other code returns false.
 */
package splash

import android.media.MediaPlayer
import com.ixronia.vod.refactor.splash.ui.SplashViewModel

class MediaInfoListener(private val viewModel: SplashViewModel) : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer, code: Int, extra: Int): Boolean {
        if (code == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            viewModel.showSplash.set(false)
            viewModel.showSplash.notifyChange()
            return true
        }
        return false
    }
}
