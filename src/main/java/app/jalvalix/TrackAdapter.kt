/*
 * Binds TrackModel rows into a RecyclerView and keeps a single selection in selectedPosition,
 * which starts at -1 and is updated by SubtitleClickListener. The lastSelected argument seeds that
 * selection on the row's first bind. Each bind attaches a new click listener and, when
 * focusEnabled is set, a focus listener, and both capture the bound position.
 */
package app.jalvalix

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TrackBinding
import com.ixronia.player.R
import com.ixronia.player.data.models.TrackModel

class TrackAdapter(
    val items: List<TrackModel>,
    private val lastSelected: Int,
    private val focusEnabled: Boolean,
    val onItemSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<TrackAdapter.SubtitleViewHolder>() {

  /**
   * -1 means nothing is selected; the click listener checks for it before clearing a previous
   * item.
   */
  var selectedPosition = -1

  /**
   * Stops the lastSelected seed from being applied again when that row is rebound after scrolling.
   */
  private var lastSelectedApplied = false

  inner class SubtitleViewHolder(val binding: TrackBinding) : RecyclerView.ViewHolder(binding.root)

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
    // The first bind of the lastSelected row, before any other selection, marks it selected and sets selectedPosition to it.
    if (!lastSelectedApplied && selectedPosition == -1 && lastSelected != -1 && position == lastSelected) {
      Log.e("TestingIndex", " adapter lastSelected not -1 $lastSelected")
      items[position].isSelected.set(true)
      selectedPosition = lastSelected
      lastSelectedApplied = true
    }
    holder.binding.apply {
      track = items[position]
      if (focusEnabled){
        label.onFocusChangeListener = SubtitleFocusListener(label, holder, this@TrackAdapter, position)
      }

      label.setOnClickListener(SubtitleClickListener(this@TrackAdapter, position))
    }
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is not attached here;
   * RecyclerView adds it itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
    return SubtitleViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_audio_subtitle, null, false
        )
    )
  }
}
