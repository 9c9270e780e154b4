/*
 * Dialog fragment that lists the audio and subtitle tracks of a shared TrackState in two
 * RecyclerViews. A tap on a row goes through the open setAudioIndex or setSubtitleIndex, which
 * call the matching controller and then store the index in the state. Subclasses can override
 * these setters to defer the change. Dismissing the dialog runs onDismissAction and emits "play".
 * onViewCreated relies on the binding created in onCreateView and on the injected utilities.
 */
package app.jalvalix

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.TrackSettingsBindingBase
import app.util2.AppUtils
import com.brightcove.player.view.BaseVideoView
import javax.inject.Inject

open class TrackFragment(
  private val videoView: BaseVideoView,
  private val mLocalState: TrackState,
) : HiltDialogFragment() {
  var onDismissAction: () -> Unit = {}
  var binding: TrackSettingsBindingBase? = null

  @Inject
  lateinit var utilities: AppUtils

  private lateinit var audioAdapter: TrackAdapter
  private lateinit var subtitlesAdapter: TrackAdapter

  open fun setAudioIndex(index: Int) {
    mLocalState.audioController?.selectTrack(index)
    mLocalState.audioIndex = index
  }

  open fun setSubtitleIndex(index: Int) {
    mLocalState.subtitleController?.selectCaption(index)
    mLocalState.subtitleIndex = index
  }

  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val layoutInflater = LayoutInflater.from(requireContext())
    // Inflates with requireContext() rather than the inflater passed in. Because binding is
    // nullable, later view code uses safe calls.
    binding = TrackSettingsBindingBase.inflate(layoutInflater)
    binding?.lifecycleOwner = viewLifecycleOwner

    Log.e("TestingFrag", "onCreateView")
    return binding?.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    Log.e("TestingFrag", "setOnDismissListener")
    onDismissAction.invoke()

    // Playback resumes after every dismissal, whatever was chosen.
    videoView.eventEmitter.emit("play")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      llSubtitles?.visibility = if (mLocalState.subtitleTracks.isNullOrEmpty()) View.GONE else View.VISIBLE
      Log.e("TestingAudioFinal", "TvTrackDialog list size ${mLocalState.audioTracks} ${mLocalState.audioTracks?.size}")
      // Audio choices appear only with two or more tracks. A single track gives GONE because there
      // is nothing to pick.
      llAudioTracks?.visibility = if (!mLocalState.audioTracks.isNullOrEmpty() && (mLocalState.audioTracks?.size ?: 0) > 1) View.VISIBLE else View.GONE
      icon?.setOnClickListener {

        dismiss()

      }
    }

    // A transparent full-screen window centred on screen, so only the inflated layout is visible.
    dialog?.window?.apply {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      setGravity(Gravity.CENTER)
    }

    // When utilities reports a leanback device, the root requests focus so key navigation starts
    // inside the dialog.
    if (utilities.isLeanbackDevice()) binding?.root?.requestFocus()

    // Null lists become empty adapters. Each adapter gets the stored index as its current
    // selection, and row clicks go back through the open setters, so subclass overrides take
    // effect.
    subtitlesAdapter = TrackAdapter(
        mLocalState.subtitleTracks ?: listOf(),
        mLocalState.subtitleIndex,
        utilities.isLeanbackDevice()
    ) { setSubtitleIndex(it) }
    audioAdapter = TrackAdapter(
        mLocalState.audioTracks ?: listOf(),
        mLocalState.audioIndex,
        utilities.isLeanbackDevice()
    ) { setAudioIndex(it) }

    binding?.apply {
      rvAudio.apply {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = audioAdapter
      }
      rvSubtitles.apply {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = subtitlesAdapter
      }
    }
  }
}
