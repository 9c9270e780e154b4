/*
 * Adapts a list of ContentItem episodes into cards in a RecyclerView. Each bind sets the item and
 * a new focus listener, and each holder gets its click and key listeners once, when it is created.
 * The adapter also holds the attached RecyclerView, a selected episode id and a selected position.
 * Callers set these before notifying, and the focus listener reads them to decide whether to show
 * the watch-now label.
 */
package app.tv.browse2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PosterCardBinding6
import app.profile.ui.ClickActionListener
import bindingadapters.inflateLayout
import com.ixronia.vod.R
import ui.keys.TvKeyListener

class ContentAdapter(val callbacks: ViewModelRef)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<ContentItem>()

    var selectedEpisodeId = ""
    var selectedPosition = 0
    var recyclerView: RecyclerView? = null



    override fun getItemCount(): Int {
        return items.size
    }




    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so callers can scroll to the selected episode; it stays null until the adapter is
        // attached.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardholder = holder as ContentViewHolder
        val item = items[position]
        val binding = cardholder.binding
        binding.setItem(item)
        // Replaced on every bind so the listener captures this bind's position rather than one
        // left over from a recycled holder.
        binding.root.onFocusChangeListener = ContentFocusListener(cardholder,this,position);

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(parent.inflateLayout(R.layout.tv_episode_card),this)
    }

    class ContentViewHolder(view: View,adapter: ContentAdapter) : RecyclerView.ViewHolder(view) {
        val binding: PosterCardBinding6 = PosterCardBinding6.bind(view)
        init {
            binding.root.setOnClickListener(ClickActionListener(4, adapter, this))
            binding.root.setOnKeyListener(TvKeyListener(adapter, 2))
        }
        companion object {
            const val viewType = 0
        }

    }
}
