package app.listeners

import android.view.KeyEvent
import android.view.View
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import kotlin.jvm.internal.y_2

class PlayerKeyListener(val fragment: TvPlayerFragment,
                        val keyHandler: y_2) : View.OnKeyListener {

    /**
     * Whether the key is consumed depends only on handleSeekKey's return value.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean  =
         fragment.handleSeekKey(keyHandler,keyCode, event)


}
