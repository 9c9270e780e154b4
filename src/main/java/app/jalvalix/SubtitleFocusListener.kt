/*
 * Recolors a track row's label when focus changes: it is white while the row is focused or its
 * item is selected, and grey otherwise, so a selected row stays highlighted after focus leaves.
 */
package app.jalvalix

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixronia.player.R

class SubtitleFocusListener(
    private val textView: TextView,
    private val holder: TrackAdapter.SubtitleViewHolder,
    private val adapter: TrackAdapter,
    private val position: Int
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    textView.apply {
      setTextColor(
          ContextCompat.getColor(
              holder.itemView.context,
              if (hasFocus || adapter.items[position].isSelected.get() == true) R.color.color_FFFFFFFF
              else R.color.color_a7a9ac
          )
      )
    }
  }
}
