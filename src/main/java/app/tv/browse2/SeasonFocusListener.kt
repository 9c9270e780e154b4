/*
 * Restyles a season tab's text when focus changes: a focused tab gets white medium-weight text. On
 * losing focus the text goes back to regular weight, white for the selected tab and grey
 * otherwise, matching what SeasonAdapter draws on bind.
 */
package app.tv.browse2

import android.view.View
import bindingadapters.setFont
import bindingadapters.setTextColorRes
import com.ixronia.vod.R

class SeasonFocusListener(private val holder:SeasonAdapter.SeasonViewHolder,
                            private  val adapter: SeasonAdapter,
                            private val position : Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binding = holder.binding
        if (hasFocus) {
            binding.textView.setTextColorRes(com.brightcove.player.R.color.white)
            binding.textView.setFont(R.font.rubik_medium)
        } else {
            if (adapter.selectedPosition != position) {
                binding.textView.setTextColorRes(R.color.color_999999)
            } else if (adapter.selectedPosition == position) {
                binding.textView.setTextColorRes( com.brightcove.player.R.color.white)
            }
            binding.textView.setFont(R.font.rubik_regular)
        }
    }
}
