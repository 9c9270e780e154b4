package app.tv.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the related items of a TV details screen. A click on a row (ClickActionListener kind
 * 3) passes the item at the holder's current position to onItemClick; every focus change of a row
 * (FocusChangeHandler) runs onEmptyAction. The project holds no concrete row layout for it, so the
 * rows are created by a subclass.
 */
abstract class RelatedAdapter(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val onEmptyAction: () -> Unit
) : RecyclerView.Adapter<RelatedAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size
}
