/*
 * Turns a click into one of two fragment actions chosen by type: 0 opens the quality dialog, and
 * any other value finishes the hosting activity.
 */
package app.listeners

import android.view.View
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

class PlayerClickListener(val fragment: TvPlayerFragment,
                          val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                fragment.showQualityDialog()
            }
            else -> {
                // When the fragment has no activity attached, the safe call makes the click do
                // nothing.
                fragment.activity?.finish()
            }
        }
    }

}
