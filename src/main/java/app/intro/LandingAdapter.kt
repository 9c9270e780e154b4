/*
 * Feeds the intro pager: each holder wraps an item_pager_landing binding, and binding a page sets
 * the landing item at that position on it.
 */
package app.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LandingItemBinding
import com.ixronia.vod.R
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem

/**
 * One intro pager page per stored landing item; no items gives an empty pager.
 */
class LandingAdapter(private val items: ArrayList<LandingItem>?) :
    RecyclerView.Adapter<LandingAdapter.ViewHolder>() {

    class ViewHolder(val binding: LandingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pager_landing, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(items?.get(position))
        /**
         * Applies the binding at once, so a recycled page is not drawn for a frame with the
         * previous item.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * A null list counts as zero pages, so onBindViewHolder never reads it.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
