package app.player.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.QualitySelectionBinding
import app.databinding2.SubtitleBinding
import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import app.util2.AppUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.ixronia.player.R

/**
 * The TV player's quality picker. Its arguments carry the player's track selector
 * ("DefaultTrackSelectorKey", a TrackSelectorHolder) and the current choice
 * ("SelectionQualityValueKey"). The list shows an auto row, then one row per video height of the
 * first video renderer's first group (a repeated height is listed once), the current choice
 * checked. Picking a row applies it to the track selector (auto clears the override), reports it
 * to [dismissListener] (onSelected, then onDismissed) and closes the dialog. The back icon reports
 * onDismissed and closes it (ClickDispatcher 1); a tap on the root only closes it
 * (ExtendedClickDispatcher 1).
 */
class QualitySelectionDialog : BaseInjectedDialogFragment() {

    @JvmField
    var stringResolver: AppUtils? = null

    var dismissListener: QualitySelectionDialogFragment.SelectionChangeListener? = null

    private var binding: QualitySelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<QualitySelectionBinding>(
            inflater, R.layout.tv_quality_selection_dialog_layout, container, false
        )
        this.binding = binding
        val trackSelector = (arguments?.getSerializable("DefaultTrackSelectorKey") as TrackSelectorHolder?)?.trackSelector
        val current = arguments?.getSerializable("SelectionQualityValueKey") as QualitySelection?
        val autoLabel = stringResolver?.getLocalizedString(R.string.auto_quality) ?: getString(R.string.auto_quality)
        val qualities = ArrayList<QualitySelection>()
        qualities.add(QualitySelection(autoLabel, null))
        val rendererIndex = trackSelector?.let { videoRendererIndex(it) } ?: -1
        if (trackSelector != null && rendererIndex >= 0) {
            val groups = trackSelector.currentMappedTrackInfo!!.getTrackGroups(rendererIndex)
            if (groups.length > 0) {
                val group = groups.get(0)
                val heights = ArrayList<Int>()
                for (trackIndex in 0 until group.length) {
                    val height = group.getFormat(trackIndex).height
                    if (height != -1 && !heights.contains(height)) {
                        heights.add(height)
                        qualities.add(QualitySelection("${height}p", arrayListOf(DefaultTrackSelector.SelectionOverride(0, trackIndex))))
                    }
                }
            }
        }
        qualities.forEach { it.selected.set(it.quality == (current?.quality ?: autoLabel)) }
        binding.rvQualities.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQualities.adapter = QualityAdapter(qualities) { picked ->
            if (trackSelector != null && rendererIndex >= 0) {
                val builder = trackSelector.buildUponParameters().clearSelectionOverrides(rendererIndex)
                picked.overrides?.firstOrNull()?.let {
                    builder.setSelectionOverride(rendererIndex, trackSelector.currentMappedTrackInfo!!.getTrackGroups(rendererIndex), it)
                }
                trackSelector.setParameters(builder)
            }
            dismissListener?.onSelected(picked)
            dismissListener?.onDismissed()
            dismissAllowingStateLoss()
        }
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 1))
        binding.rootLayout.setOnClickListener(ExtendedClickDispatcher(this, 1))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The first renderer that plays video, or -1 when there is none (or no mapped track info yet). */
    private fun videoRendererIndex(trackSelector: DefaultTrackSelector): Int {
        val info = trackSelector.currentMappedTrackInfo ?: return -1
        for (i in 0 until info.rendererCount) {
            if (info.getRendererType(i) == C.TRACK_TYPE_VIDEO) return i
        }
        return -1
    }

    private class QualityAdapter(
        private val qualities: List<QualitySelection>,
        private val onPicked: (QualitySelection) -> Unit
    ) : RecyclerView.Adapter<QualityAdapter.Holder>() {

        class Holder(val binding: SubtitleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = qualities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_quality_layout, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val quality = qualities[position]
            holder.binding.setSubtitles(quality)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onPicked(quality) }
        }
    }
}
