/*
 * Reacts to focus changes in the tv player by type: 0 passes focus on to the retry button, and any
 * other value ties the play-next text to the focus state.
 */
package app.listeners

import android.view.View
import app.helpers.AppHelpers
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment

class PlayerRequestFocusListener (val fragment: TvPlayerFragment,
                                  val type:Int) : View.OnFocusChangeListener {


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(type){
            0 ->{
                // Hands the focus over to the retry button.
                if (hasFocus) {
                    fragment.binding?.retryButton?.apply {
                        // The button is made focusable before requestFocus, because requestFocus
                        // does nothing on a view that cannot take focus; losing focus leaves the
                        // button untouched.
                        isClickable = true
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                }
            }
            else ->{
                fragment.playNextText?.let { AppHelpers.setVisible(it, hasFocus) }
            }
        }

    }
}
