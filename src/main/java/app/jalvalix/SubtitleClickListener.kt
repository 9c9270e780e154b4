/*
 * Handles a click on a track row by calling the adapter's callback, marking the clicked item
 * selected, clearing the previously selected item if it differs, and recording the new
 * selectedPosition.
 */
package app.jalvalix

import android.view.View

class SubtitleClickListener(
    private val adapter: TrackAdapter,
    private val position: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    adapter.onItemSelected(position)
    with(adapter) {
      items[position].apply { isSelected.set(true) }
      if (selectedPosition != -1 && selectedPosition != position)
        items[selectedPosition].isSelected.set(false)
      selectedPosition = position
    }
  }
}
