/*
 * Routes key events by an integer type: 0 treats target as a CategoryTabBar, 1 as a
 * TvPlayerFragment, and any other value as a ContentAdapter. Every branch returns false, so the
 * event is not consumed and normal key handling still runs.
 */
package ui.keys

import android.view.KeyEvent
import android.view.View
import app.tv.browse2.ContentAdapter
import com.ixronia.player.presentation.category_bar.CategoryTabBar
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import com.ixronia.vod.data.helpers.UserRepository

/** Shared key listener; [type] selects how key events for [target] are handled. */
class TvKeyListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (type) {
            0 -> {
                // If target's class does not match type, the cast here and in the other branches
                // throws ClassCastException.
                val bar = target as CategoryTabBar
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                    bar.focusChanged?.invoke(true)
                }
                return false
            }
            1 -> {
                TvPlayerFragment.handleKeyEvent(target as TvPlayerFragment, keyCode, event)
                return false
            }
            else -> {
                val holder = target as ContentAdapter
                // Only "ar" and "en" can trigger the refresh: under Arabic DPAD_RIGHT counts,
                // under English DPAD_LEFT, and any other language skips it.
                val isArabic = UserRepository.getInstance().getLanguage() == "ar"
                val listener = holder.callbacks
                // Moving towards the start of the row refreshes the selected item
                if ((isArabic && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN) ||
                    (UserRepository.getInstance().getLanguage() == "en" && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN)
                ) {
                    val screen = listener.viewModel
                    val adapter = screen.seasonSelector
                    // Skips when there is no season selector or it has no items, so
                    // notifyItemChanged is not called on an empty list.
                    if (adapter != null && adapter.itemCount > 0) {
                        adapter.notifyItemChanged(adapter.selectedPosition)
                    }
                }
                return false
            }
        }
    }
}
