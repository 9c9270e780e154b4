/*
 * Stores the clicked position in the adapter before calling its click callback, so
 * selectedPosition is already updated when navigation runs.
 */
package app.classifications

import android.view.View
import com.ixronia.player.data.models.Item

class ItemClickListener(
    private val adapter: ClassificationsGridAdapter,
    private val position: Int,
    private val item: Item?
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.onItemClick!!(item)
    }
}
