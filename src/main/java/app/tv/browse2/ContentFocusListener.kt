/*
 * Switches an episode card's overlay, background and watch-now label as focus enters or leaves.
 * The label can only appear while the card is focused, and only for the card that matches the
 * adapter's selection.
 */
package app.tv.browse2

import android.text.TextUtils
import android.view.View

class ContentFocusListener(private val holder:ContentAdapter.ContentViewHolder ,

                           private val adapter: ContentAdapter,
                            private  val position: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val binding = holder.binding

        if (hasFocus) {
            // Because && binds tighter than ||, the label also shows whenever selectedPosition
            // equals the bound position. The first branch needs a valid holder position, a
            // positive lastWatchTime and a non-empty selected id equal to this content's id.
            if (
                (holder.absoluteAdapterPosition >= 0
                            && adapter.items.get(holder.absoluteAdapterPosition).content.lastWatchTime > 0
                            && !TextUtils.isEmpty(adapter.selectedEpisodeId)
                            && adapter.items.get(holder.absoluteAdapterPosition).content.id == adapter.selectedEpisodeId ||
                            adapter.selectedPosition  == position)
            ) {
                binding.watchNowTextView.setVisibility(View.VISIBLE);
            } else {
                binding.watchNowTextView.setVisibility(View.INVISIBLE);
            }



            binding.overlayImageView.setVisibility(View.INVISIBLE);
            binding.bgImageView.setVisibility(View.VISIBLE);
        } else {
            binding.overlayImageView.setVisibility(View.VISIBLE);
            binding.watchNowTextView.setVisibility(View.INVISIBLE);
            binding.bgImageView.setVisibility(View.INVISIBLE);
        }
    }
}
