/*
 * Shares one video player across list items on television devices. On first bind, initPlayerInItem
 * inflates the player view and hands it to the shared VideoPlayerHolder. A focused item then binds
 * the holder, which starts a delayed load. An unfocused item detaches the holder if it owns the
 * player. The attached view is remembered so an unfocused item can tell whether the player
 * currently sits inside its container.
 */
package bindingadapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoPlayerBinding2
import app.di.ItemViewModel
import com.ixronia.vod.R

object BindingAdapters {

    @JvmField val playerHolder = VideoPlayerHolder()

    private var attachedPlayerView: View? = null

    /**
     * Walks up the parent chain, so container must be a strict ancestor; a view is never inside
     * itself and a null container never matches.
     */
    private fun isInside(view: View, container: View?): Boolean {
        var p = view.parent
        while (p != null) {
            if (p === container) return true
            p = p.parent
        }
        return false
    }

    @JvmStatic
    @BindingAdapter(value = ["initPlayerInItem", "setRv", "setPosition","isFocused"], requireAll = false)
    fun initPlayerInItem(v: View, itemViewModel: ItemViewModel, recyclerView: RecyclerView?, position: Int?,isFocused: Boolean?) {
        try {
            if (!AppUtils.isTelevision())
                return

            val videoCont = v.findViewById<LinearLayout>(R.id.video_container)
            val holder = playerHolder


            // Inflation happens only while the holder has no player, so later binds reuse the same
            // player view.
            if (!holder.isPlayerInitialized()) {
                Log.e("TestingMemory", "inflating video player view")
                val videoPlayerBinding = VideoPlayerBinding2.inflate(
                    LayoutInflater.from(recyclerView!!.context),
                    null,
                    false
                )
                holder.attachPlayer(videoPlayerBinding.playerView)
                attachedPlayerView = videoPlayerBinding.playerView
            }



            // A null isFocused counts as unfocused and detaches with cleared state when this item holds
            // the player or its pending load.
            if (isFocused == true) {
                holder.bind(itemViewModel, recyclerView, position, videoCont)
            } else {
                val pv = attachedPlayerView
                // Ownership means the holder is bound to this view model or the player sits in
                // this item's container; with no player view recorded it detaches anyway.
                if (pv == null || holder.viewModel === itemViewModel || isInside(pv, videoCont)) {
                    holder.detach(true)
                }
            }
        } catch (e: Exception) {

            itemViewModel.item?.name
            e.toString()
            e.printStackTrace()
        }


    }

    // Smoothly scrolls the list to the given position when requested
    @JvmStatic
    @BindingAdapter(value = ["scrollTo", "setRv", "setPosition"], requireAll = false)
    fun scrollTo(v: CardView, shouldScroll: Boolean, recyclerView: RecyclerView?, position: Int?) {
        if (shouldScroll && recyclerView != null && position != null) {
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
