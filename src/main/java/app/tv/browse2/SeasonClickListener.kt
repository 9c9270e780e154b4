/*
 * Marks the clicked season as selected and passes its position and zero to the navigator. It then
 * rebinds all rows so the old and new selection repaint.
 */
package app.tv.browse2

import android.view.View

class SeasonClickListener(private val adapter: SeasonAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        adapter.navigator.onSelect(position, 0)
        adapter.notifyDataSetChanged()
    }
}
