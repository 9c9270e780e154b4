/*
 * Shows nullable Items as image-and-label cards. Each bind sets the label, loads the TV horizontal
 * image with Glide or hides it, puts any poster mark on one of two icons, and sets the click
 * listener. Each holder's focus styling is attached once, when the holder is created.
 */
package app.tv.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageTextLayoutBinding
import com.bumptech.glide.Glide
import com.ixronia.player.data.models.DeviceType
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.player.data.models.Item
import com.bumptech.glide.request.RequestOptions

class ItemAdapter(private val onItemClick: (item : Item) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class calls a notify method when this list changes.
     */
    var items : MutableList<Item?> = mutableListOf()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ItemViewHolder)) {
            val item = items[position]
            binding.label.text = item?.name
            // A null item leaves both the label text and imageUrl null, so its card shows no text
            // and no image.
            val imageUrl = item?.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.TV)

            if(imageUrl == null)
                binding.image.visibility = View.GONE
            else{
                // Visibility is reset on every bind because a recycled holder may still be GONE
                // from an earlier item.
                binding.image.visibility = View.VISIBLE
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.radius_15_card_rectangle_background)
                    .error(R.drawable.radius_15_card_rectangle_background)
                val drawable = Glide
                    .with(this.itemView.context)
                    .load(imageUrl)

                drawable
                    .apply(options)
                    .into(binding.image)
            }

            // For example, is_vertical true puts the mark in endIcon, while false or null puts it
            // in startIcon.
            if(item?.posterMark != null) {
                Glide
                    .with(this.itemView.context)
                    .load(item.posterMark?.image)
                    .into(
                        if (item.posterMark?.is_vertical == true)
                        binding.endIcon
                    else binding.startIcon
                )

                // Only the chosen icon is made visible. The other is hidden.
                if(item.posterMark?.is_vertical == true) {
                    binding.endIcon.visibility = View.VISIBLE
                    binding.startIcon.visibility = View.GONE
                } else {
                    binding.startIcon.visibility = View.VISIBLE
                    binding.endIcon.visibility = View.GONE
                }
            }else {
                // Both icons are hidden here so that a recycled card drops any marks shown for its
                // previous item.
                binding.endIcon.visibility = View.GONE
                binding.startIcon.visibility = View.GONE
            }
            // The listener is replaced on each bind and captures this bind's item, so a click
            // reports the item currently shown.
            binding.container.setOnClickListener {
                // A click on a null entry is ignored.
                item?.let { onItemClick.invoke(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.image_text_layout,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: ImageTextLayoutBinding) :
        RecyclerView.ViewHolder(binding.root){
            init {
                // Type 0 makes FocusChangeListener cast this binding to ImageTextLayoutBinding and
                // restyle its container.
                val focusChangeListener = FocusChangeListener(this.binding, 0)
                binding.container.onFocusChangeListener = focusChangeListener
            }
        }

}
