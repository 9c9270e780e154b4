/*
 * Lists seasons as selectable tabs on a TV screen, with the chosen index kept in selectedPosition.
 * A click goes through SeasonClickListener, which updates the index, tells the navigator and
 * rebinds every row. On bind, the selected row gets white text and an accent indicator, and the
 * others get grey text and a transparent indicator. SeasonFocusListener then restyles the text as
 * focus moves.
 */
package app.tv.browse2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextImageBinding
import app.callback.SelectionListener
import app.listeners.DpadKeyListener
import bindingadapters.inflateLayout
import bindingadapters.setBackgroundColorRes
import bindingadapters.setFont
import bindingadapters.setTextColorRes
import com.ixronia.vod.R

class SeasonAdapter(val navigator: SelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var seasons = ArrayList<SeasonItem>()
    var selectedPosition = 0
    /**
     * Every row reports this single view type, so the pool limit set on attach covers all rows.
     */
    val viewType = 555

    override fun getItemCount(): Int {
        return seasons.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A pool size of zero keeps no detached holders for reuse. Clearing the animator stops
        // change animations when notifyDataSetChanged repaints the selection.
        recyclerView.recycledViewPool.setMaxRecycledViews(viewType, 0)
        recyclerView.itemAnimator = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardholder = holder as SeasonViewHolder
        val item = seasons[position]
        val binding = cardholder.binding
        binding.setItem(item)

        binding.root.setOnClickListener(SeasonClickListener(this,position))

        binding.root.onFocusChangeListener = SeasonFocusListener(cardholder,this,position)
        // Both branches set text color and indicator background because a holder may last have
        // been bound to a row with the other state.
        if (selectedPosition == position) {
            binding.textView.setTextColorRes(com.brightcove.player.R.color.white)
            binding.imageView.setBackgroundColorRes(com.github.javiersantos.piracychecker.R.color.colorAccent)
        } else {
            binding.textView.setTextColorRes(R.color.color_999999)
            binding.textView.setFont( R.font.rubik_regular)
            binding.imageView.setBackgroundColorRes(R.color.transparent)
        }

        // Only the last season gets a DpadKeyListener; every other row gets an
        // IgnoringKeyListener.
        if (position == seasons.size - 1) {
            binding.root.setOnKeyListener(DpadKeyListener(1))
        } else {
            binding.root.setOnKeyListener(IgnoringKeyListener())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SeasonViewHolder(parent.inflateLayout(  R.layout.item_tv_season))
    }

    class SeasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TextImageBinding = androidx.databinding.DataBindingUtil.bind<TextImageBinding>(view)!!
        companion object {
            const val viewType = 0
        }
    }

}
