/*
 * Binds each Item to a grid cell. The cell shows either the item's small horizontal TV image,
 * loaded with Glide, or its category name as text when no such image URL exists. Each bind
 * attaches a new ItemClickListener for that position and item. Each created holder gets one
 * FocusHighlightListener that styles the cell while it has focus.
 */
package app.classifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ConstraintImageTextBinding
import com.bumptech.glide.Glide
import com.ixronia.player.data.models.DeviceType
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.player.data.models.Item

class ClassificationsGridAdapter(val onItemClick: ((Item?) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The last clicked position, written by ItemClickListener and read by the fragment to restore
     * focus; it is 0 until the first click.
     */
    var selectedPosition: Int = 0
    /**
     * The fragment replaces this whole list and then calls notifyDataSetChanged itself.
     */
    var items: List<Item?> = ArrayList<Item?>()

    override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GridItemViewHolder
        val item: Item? = items[position]
        val binding = viewHolder.binding
        binding.thumbnail.visibility = View.VISIBLE

        var imageUrl = (item?.getImageUrlFrom(
            item.collectionImages,
            ImageDesignType.HORIZONTAL_SM, DeviceType.TV
        ))
        // A null item also gives a null URL, so it takes the text branch and shows null text.
        val emptyUrl = imageUrl.isNullOrEmpty()
        val thumbnail = binding.thumbnail
        val titleText = binding.titleText
        if (emptyUrl) {
            titleText.visibility = View.VISIBLE
            thumbnail.visibility = View.GONE
            titleText.text = item?.categoryName
        } else {
            titleText.visibility = View.GONE
            titleText.text = item?.categoryName
            thumbnail.visibility = View.VISIBLE
            // R.drawable.ic_logo is shown while the image loads and again if loading fails.
            Glide.with(binding.root.context)
                .load(imageUrl).apply(
                    com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo)
                )
                .into(thumbnail)
        }
        // The listener is rebuilt on every bind, so a recycled cell reports its current position
        // and item, not earlier ones.
        val listener = ItemClickListener(this, position, item)
        binding.container.setOnClickListener(listener)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = androidx.databinding.DataBindingUtil.inflate<ConstraintImageTextBinding>(inflater, com.ixronia.vod.R.layout.item_grid_category, parent, false)
        val listener = FocusHighlightListener(this, binding)
        binding.container.onFocusChangeListener = listener
        return GridItemViewHolder(binding)
    }

    class GridItemViewHolder(val binding: ConstraintImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
