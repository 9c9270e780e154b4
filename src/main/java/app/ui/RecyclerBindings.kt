/*
 * Data-binding adapter that pushes a list into a RecyclerView's BindingListAdapter and then
 * scrolls to the given position.
 */
@file:JvmName("RecyclerBindings")

package app.ui

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingListAdapter

@BindingAdapter("submitList", "scrollPosition", requireAll = false)
fun submitListAndScroll(
    scrollPosition: Int,
    recyclerView: RecyclerView,
    item: List<Any>?,
) {
    (recyclerView.adapter as BindingListAdapter<*, Any>?)?.apply {
        // A null list becomes empty, so binding null clears the rows. A null adapter makes the
        // whole block skip.
        val list = item ?: emptyList()
        Log.e("recycler", "updateData")
        items = list
        Log.e("TestingIndex", "EpisodeScrollingPosition")
        Log.e("TestingIndex", scrollPosition.toString())
        recyclerView.scrollToPosition(scrollPosition)
        notifyDataSetChanged()
    }
}
