/*
 * Shows a full-screen, transparent dialog with two RecyclerViews listing the audio and subtitle
 * tracks from TrackHelper. The binding is created in onCreateView and the adapters in
 * onViewCreated, so the lists are attached only after the layout exists. Taps in either list go
 * through the open setAudioIndex and setSubtitleIndex methods, which by default apply the index to
 * trackHelper right away. Subclasses can override them to defer that. Every dismissal emits "play"
 * on the player's event emitter.
 */
package app.player

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainLayoutBinding
import bindingadapters.AppUtils
import com.ixronia.vod.ui.view.common.player.VideoPlayerView
import app.player.helper.TrackHelper
import app.jalvalix.TrackAdapter

open class BaseTrackDialog(
    private val playerView: VideoPlayerView,
    private val trackHelper: TrackHelper
) : DialogFragment() {

    /**
     * Null until onCreateView runs. It is protected so subclasses can wire extra buttons after
     * super.onViewCreated.
     */
    protected var binding: MainLayoutBinding? = null
    private lateinit var audioAdapter: TrackAdapter
    private lateinit var subtitlesAdapter: TrackAdapter

    open fun setAudioIndex(index: Int) {
        trackHelper.setAudioIndex(index)
    }

    open fun setSubtitleIndex(index: Int) {
        trackHelper.setSubtitleIndex(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MainLayoutBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = viewLifecycleOwner
            // The subtitle section is hidden when there are no subtitle tracks.
            secondLayout.visibility = if (trackHelper.subtitleTracks.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The audio section shows only with at least two tracks, since a single track leaves
            // nothing to choose.
            mainLayout.visibility = if (trackHelper.audioTracks.isNullOrEmpty() || trackHelper.audioTracks.size <= 1) View.GONE else View.VISIBLE
            iconView?.setOnClickListener { dismiss() }
        }
        return binding?.root
    }

    /**
     * This runs for every dismissal path (icon, buttons, back), so playback resumes however the
     * dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        playerView.eventEmitter.emit("play")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window fills the screen with a transparent background in place of the default
            // dialog frame.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
        if (AppUtils.isTelevision()) binding?.root?.requestFocus()
        // The adapters start with trackHelper's current indices highlighted. Selection callbacks
        // call the open setters, so overrides in subclasses intercept them.
        audioAdapter = TrackAdapter(
            items = trackHelper.audioTracks.toMutableList(),
            lastSelected = trackHelper.selectedAudioIndex,
            focusEnabled = AppUtils.isTelevision(),
            onItemSelected = { setAudioIndex(it) }
        )
        subtitlesAdapter = TrackAdapter(
            items = trackHelper.subtitleTracks.toMutableList(),
            lastSelected = trackHelper.selectedSubtitleIndex,
            focusEnabled = AppUtils.isTelevision(),
            onItemSelected = { setSubtitleIndex(it) }
        )
        binding?.apply {
            listView.setHasFixedSize(true)
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = audioAdapter
            secondListView.setHasFixedSize(true)
            secondListView.layoutManager = LinearLayoutManager(requireContext())
            secondListView.adapter = subtitlesAdapter
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
