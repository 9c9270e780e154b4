/*
 * Forwards every key event on the view to the fragment's handleSeekKey and returns its result as
 * the consumed flag, sharing one mutable LongRef across calls.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import kotlin.jvm.internal.Ref

class PlayerKeyListener(val fragment: TvPlayerFragment,
                        val keyHandler: Ref.LongRef) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean  =
         fragment.handleSeekKey(keyHandler,keyCode, event)


}
