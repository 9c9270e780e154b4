/*
 * Maps a focus change to a fragment effect chosen by type: 0 restyles the view's background, 1
 * ties the caption text to the focus state, and any other value ties the begin-play text to it.
 */
package app.listeners

import android.view.View
import app.helpers.AppHelpers
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

class PlayerFocusListener(
    val fragment: TvPlayerFragment,
    val type: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(type){
            0 ->{
                fragment.setFocusBackground(view, hasFocus)
            }
            1 ->{

                // A null captionText skips the call, so focus changes then have no effect.
                fragment.captionText?.let { AppHelpers.setVisible(it, hasFocus) }
            }
            else -> {

                fragment.beginPlayText?.let { AppHelpers.setVisible(it, hasFocus) }
            }
        }

    }

}
