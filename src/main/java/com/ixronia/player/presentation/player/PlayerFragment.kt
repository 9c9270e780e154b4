/*
 * Drives a Brightcove video screen. It inflates the layout, wires the Cast button and reacts to
 * callbacks from its base class by showing or hiding control-bar views that it looks up by id. A
 * countdown shows as a progress animation on bufferBar or loadingBar, and when it runs to its end
 * it fires the skip or next-episode action through the view model; user actions such as seek-bar
 * drags, quality taps and the track dialog stop it first. After a casting change, the saved
 * quality is applied again to the ExoPlayer track selector after a delay, by matching the saved
 * label against video format heights. hideMediaControlsView must run before the methods that use
 * the control views, because those fields stay null until then and their safe calls do nothing.
 */
package com.ixronia.player.presentation.player

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.navArgs
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.mediacontroller.ThumbnailView
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixronia.player.R
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import app.jalvalix.TrackFragment
import app.jalvalix.TvTrackDialog
import app.cast.CastHelper
import app.databinding2.BrightCovePlayerBinding
import app.helpers.setVisibleIf
import app.hilt.AnimationUpdateListener
import app.hilt.CastButtonClickListener
import app.hilt.CastStateHandler
import app.hilt.HiltFragment
import app.hilt.PlayerFragmentArgs
import app.hilt.ProgressAnimationListener
import app.player.dialog.QualitySelectionDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt fills castHelper when the fragment attaches, so it can't be read before then.
 */
@AndroidEntryPoint
class PlayerFragment : HiltFragment<BrightCovePlayerBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val playerArgs by navArgs<PlayerFragmentArgs>()

    /**
     * Shared by every destination in player_nav_graph, so its quality option and episode flags
     * outlive this fragment while the graph stays on the back stack.
     */
    val viewModel: BrightCoveViewModel by hiltNavGraphViewModels(R.id.player_nav_graph)

    /**
     * Last quality dialog opened from the quality layout; updateVideoSize dismisses it with state
     * loss allowed.
     */
    private var pendingDialog: QualitySelectionDialogFragment? = null
    /**
     * The countdown animation; at most one exists, since every start or stop cancels and nulls the
     * previous one first.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Set in onCreateView and cleared in onDestroy; views behind it are read with safe calls, so
     * callbacks after that do nothing.
     */
    var binding: BrightCovePlayerBinding? = null
    /**
     * These control views are found in the Brightcove control bar by hideMediaControlsView and
     * stay null until then.
     */
    var rewindButton: Button? = null
    var playButton: Button? = null
    var fastForwardButton: Button? = null
    private var nextEpisodeView: TextView? = null
    private var episodesView: TextView? = null
    private var captionsAudioButton: Button? = null
    private var liveButton: Button? = null
    private var liveLayout: LinearLayoutCompat? = null

    /**
     * Track dialog opened by showEpisodesDialog and dismissed by restorePlayerLayout.
     */
    private var qualityDialog: TvTrackDialog? = null

    @Inject
    lateinit var castHelper: CastHelper
    private var qualityIcon: ImageView? = null
    private var qualityText: TextView? = null
    private var qualityLayout: LinearLayoutCompat? = null
    /**
     * Held so onResume can refresh its visibility; released in onDestroyView.
     */
    private var castButton: CustomMediaRouteButton? = null
    /**
     * Registered on the Cast context in onCreateView and removed in onDestroyView, so each view
     * lifetime adds at most one listener.
     */
    private var castStateListener: CastStateHandler? = null
    private var seekBar: BrightcoveSeekBar? = null
    private var seekBarLayout2: LinearLayout? = null

    /**
     * Scoped to this fragment alone, unlike viewModel.
     */
    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Pending quality job; a new casting change cancels it so only the latest one runs.
     */
    private var pendingJob: Job? = null
    /**
     * Set in onViewCreated from the system animator scale; when false, no countdown starts and
     * onOverlayVisibilityChanged takes its clearing branch.
     */
    var animationsEnabled = true

    /**
     * Debounces by cancelling the previous job. After skipDelayMillis, and only while the fragment
     * is started, it applies the saved quality on the main thread. Example: with saved quality
     * "720p" and video formats of heights 360, 720 and 1080, the loop stops at 720 and applies the
     * first saved override. With no match, the override for that renderer is cleared. Any
     * exception, including a null track selector, is only printed.
     */
    override fun onCastingStateChanged() {
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launchWhenStarted {
            delay(skipDelayMillis)
            withContext(Dispatchers.Main) {
                val trackSelector = getTrackSelector()
                val qualitySelection = viewModel.qualityOption
                try {
                    // Null until tracks are mapped; in that case nothing changes.
                    val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo ?: return@withContext
                    // Use the video renderer, or the first renderer if there is none
                    var rendererIndex = 0
                    // Example: renderers [video, audio, text] give index 0. If no renderer is
                    // video, the loop ends at rendererCount and the check below falls back to 0.
                    while (rendererIndex < mappedTrackInfo.rendererCount &&
                        mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_VIDEO
                    ) {
                        rendererIndex++
                    }
                    if (rendererIndex >= mappedTrackInfo.rendererCount) {
                        rendererIndex = 0
                    }
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                    // Only the first track group of the renderer is searched; an empty group list
                    // throws and lands in the catch.
                    for (formatIndex in 0 until trackGroups.get(0).length) {
                        val format = trackGroups.get(0).getFormat(formatIndex)
                        Log.v("formatesQuality", "" + format.height)
                        // The label is built from the height alone, so a 1080-pixel-high format
                        // matches "1080p" whatever its width or bitrate.
                        if ((format.height.toString() + "p") == qualitySelection.quality) {
                            val parameters = trackSelector.parameters
                            // Keeps the renderer's disabled flag as it was, so only the override
                            // changes.
                            val isDisabled = trackSelector.parameters.getRendererDisabled(rendererIndex)
                            val overrides = qualitySelection.overrides
                            // Applies the first saved override, or clears it when the list is null
                            // or empty.
                            trackSelector.setParameters(
                                TrackSelectionUtil.updateParametersWithOverride(
                                    parameters,
                                    rendererIndex,
                                    trackGroups,
                                    isDisabled,
                                    if (overrides != null && !overrides.isEmpty()) overrides[0] else null
                                )
                            )
                            // Stops at the first matching height, so the clearing call below is
                            // skipped.
                            return@withContext
                        }
                    }
                    // No format matches the saved quality: clear the override
                    trackSelector.setParameters(
                        TrackSelectionUtil.updateParametersWithOverride(
                            trackSelector.parameters,
                            rendererIndex,
                            trackGroups,
                            trackSelector.parameters.getRendererDisabled(rendererIndex),
                            null
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every branch finishes the activity. In the external-launch branch, a launcher task is
     * brought to the front first when the last task in appTasks carries the launcher category.
     * Example: tasks [launcher, player] leave the flag false, so only finish runs; tasks [player,
     * launcher] leave it true, and that launcher task moves to the front first.
     */
    override fun onPlaybackEnded() {
        if (BrightCoveViewModel.isOpenedExternally && viewModel.isExternalLaunch.get()) {
            val activityManager =
                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var launcherTask: ActivityManager.AppTask? = null
            // True only while the last visited task is a launcher task
            var isLastTaskLauncher = false
            for (appTask in activityManager.appTasks) {
                val baseIntent = appTask.taskInfo.baseIntent
                val categories = baseIntent.categories
                // A null category set counts as non-launcher and resets the flag, so only the
                // final task in the list decides it.
                if (categories == null || !categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    isLastTaskLauncher = false
                    continue
                }
                // Keeps the latest launcher task in list order; it is only used when the flag ends
                // true, when it is also the final task.
                launcherTask = appTask
                isLastTaskLauncher = true
            }
            if (isLastTaskLauncher) {
                Log.e("closePlayer", "closePlayer1")
                launcherTask?.moveToFront()
                requireActivity().finish()
                return
            }
            Log.e("closePlayer", "closePlayer2")
            requireActivity().finish()
            return
        }
        Log.e("closePlayer", "closePlayer3")
        requireActivity().finish()
    }

    /**
     * Hides only rewind and fast-forward; setControlsVisible brings them back.
     */
    override fun hideAllMarkers() {
        try {
            rewindButton?.let { it.setVisibleIf(false) }
            fastForwardButton?.let { it.setVisibleIf(false) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True while a fragment tagged with TrackFragment's simple name, the tag showEpisodesDialog
     * uses, is attached; a lookup error counts as not shown.
     */
    override fun shouldAutoStart(): Boolean {
        var isShown = false
        try {
            val fragment =
                childFragmentManager.findFragmentByTag(TrackFragment::class.java.simpleName)
            if (fragment != null && !fragment.isDetached) {
                isShown = true
            }
        } catch (e: Exception) {
        }
        return isShown
    }

    /**
     * Selects the saved audio track again, but only while the captions/audio button is visible and
     * the stored index is not -1.
     */
    override fun onPostPlayback() {
        if (captionsAudioButton?.visibility == View.VISIBLE) {
            Log.v("audioSubtitle", "true")
            trackState?.let { state ->
                if (state.audioIndex != -1) {
                    Log.v("audioSubtitle", "selected selectedAudioIndex = ${state.audioIndex} ")
                    state.audioController?.selectTrack(state.audioIndex)
                }
            }
        }
    }


    /**
     * Replaces the play button's click listener, so each tap toggles playback through
     * PlayerViewModel and then notifies the shared view model; enableSeekBar calls this.
     */
    fun resetPlaybackState() {
        binding?.controlsBinding?.button?.setOnClickListener(View.OnClickListener {
            playerViewModel.togglePlayPause(baseVideoView, requireContext())
            viewModel.onPlayPauseClicked()
        })

    }

    /**
     * Shows or hides the control set together, records the state in isEpisodeLoaded and forces
     * autoplay on. The next-episode view also needs a non-empty episode number, the episodes view
     * needs a series or show type (a null type counts as false), and the live button needs a live
     * stream.
     */
    override fun setControlsVisible(visible: Boolean) {
        viewModel.isEpisodeLoaded.set(visible)
        viewModel.isAutoplayOn.setValue(true)

        nextEpisodeView?.let {
            it.setVisibleIf(visible && !TextUtils.isEmpty(viewModel.episodeNumberText.value))
        }
        episodesView?.let {
            it.setVisibleIf(
                visible &&
                        viewModel.currentContent.value?.type?.let { type ->
                            // Check if the type is a series or show episode
                            ObservableBoolean(
                                type == "SERIES_EPISODE" ||
                                        type == "SERIES" ||
                                        type == "SHOW_EPISODE" ||
                                        type == "SERIES"
                            )
                        }?.get() ?: false // Default to false if content or type is null
            )
        }
        seekBarLayout2?.setVisibleIf(visible)
        fastForwardButton?.setVisibleIf(visible)
        rewindButton?.setVisibleIf(visible)
        liveButton?.setVisibleIf(visible && viewModel.isLive.get())
        liveButton?.setVisibleIf(visible && viewModel.isLive.get())

        // The live layout is anchored left when the token is "ar", right otherwise.
        if (viewModel.dataHelper.getTokenOrEmpty() == "ar") {
            liveLayout?.gravity = Gravity.LEFT
        } else {
            liveLayout?.gravity = Gravity.RIGHT
        }

    }

    /**
     * Ties the title and cast icon overlay to the flag.
     */
    override fun setAutoHideEnabled(enabled: Boolean) {
        binding?.overlayBinding?.titleText?.setVisibleIf(enabled)
        binding?.overlayBinding?.castIcon?.setVisibleIf(enabled)
    }

    /**
     * Does nothing before the fragment has a view.
     */
    override fun setControlBarEnabled(visible: Boolean) {
        view?.let {
            view?.findViewById<View>(R.id.rl_top_clickble_Ads)?.setVisibleIf(visible)
        }
    }

    /**
     * Stops any running countdown, then pauses playback and opens the track dialog under the
     * TrackFragment tag that shouldAutoStart checks; nothing opens while trackState is null.
     */
    fun showEpisodesDialog() {
        stopAutomaticModeIfActive()
        childFragmentManager
        // Show the dialog if trackState is not null
        trackState?.let { state ->
            val dialog = TvTrackDialog(baseVideoView, state)
            qualityDialog = dialog
            baseVideoView.eventEmitter.emit("pause")
            // Show the dialog fragment using the child FragmentManager
            dialog.show(childFragmentManager, TrackFragment::class.java.simpleName)
        }
    }

    override fun setAudioTracksAvailable(hasAudioTracks: Boolean) {
        // Control the visibility of the CaptionsAudioButton based on audio track availability
        captionsAudioButton?.visibility = if (hasAudioTracks) View.VISIBLE else View.GONE
    }

    /**
     * Sizes the preview to 550 by 350 pixels and lifts it by its height over the time row. The
     * height read here is the last laid-out value, not the 350 just set, because new layout params
     * only take effect on the next layout pass.
     */
    override fun setupThumbnailView(thumbnailView: ThumbnailView, time: LinearLayout) {
        val imageView = thumbnailView.imageView
        // Set the ScaleType to FIT_XY to stretch the image to fit the view
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        if (thumbnailView.layoutParams != null) {
            thumbnailView.layoutParams.width = 550
            thumbnailView.layoutParams.height = 350
        }
// Adjust the position to be above the seek bar
        thumbnailView.y = time.y - thumbnailView.height
    }

    /**
     * Gives the seek bar a read-only style: DVR control off, tinted, thumb made transparent, and
     * both the bar and its layout disabled so they can't be dragged. For live content it runs each
     * time the media controls are shown.
     */
    override fun startAutomaticMode() {
        try {
            Log.e("TestingLiveSeekbar", """IsLiveContent)}""")
            seekBar = baseVideoView.brightcoveMediaController.brightcoveControlBar
                .findViewById(R.id.seek_bar)
            seekBar?.visibility = View.VISIBLE
            seekBarLayout2?.visibility = View.VISIBLE

            baseVideoView.brightcoveMediaController.isDVRControllerEnabled = false
            seekBar?.progressBackgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.color_dca523)
            seekBar?.progressBackgroundTintMode = PorterDuff.Mode.DST_ATOP
            seekBar?.secondaryProgressTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.color_dca523)
            // mutate() keeps the alpha change on this bar's own drawable instead of a shared one.
            seekBar?.thumb?.mutate()?.alpha = 0
            seekBar?.isEnabled = false
            seekBarLayout2?.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts or clears the countdown. In automatic mode with animations on, the old animator is
     * torn down and a 0-to-100 progress animation runs over millisecs: on bufferBar when the skip
     * overlay is active, else on loadingBar when the next episode is ready. Example: millisecs
     * 10000 fills the bar over ten seconds, and then animatorListener fires the skip or next
     * action.
     */
    override fun onOverlayVisibilityChanged(millisecs: Int, isAutomaticMode: Boolean) {
        if (isAutomaticMode && animationsEnabled) {
            // Listeners are removed before cancel so the old animator's end callback can't fire
            // the skip or next action.
            progressAnimator?.removeAllUpdateListeners()
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            progressAnimator = null
            if (viewModel.isSkipOverlayActive.get()) {
                binding?.bufferBar?.visibility = View.VISIBLE
                progressAnimator = ObjectAnimator.ofInt(
                    binding?.bufferBar,
                    "progress",
                    0,
                    100
                ).apply {
                    addUpdateListener(ProgressAnimationListener(this@PlayerFragment))
                }
            } else if (viewModel.isNextEpisodeReady.get()) {
                binding?.loadingBar?.visibility = View.VISIBLE
                progressAnimator = ObjectAnimator.ofInt(
                    binding?.loadingBar,
                    "progress",
                    0,
                    100
                ).apply {
                    addUpdateListener(AnimationUpdateListener(this@PlayerFragment))
                }
            }
            Log.e("difference", "handleSkippingMode")

            // When neither flag is set, progressAnimator stays null, so these calls do nothing and
            // no action fires, though isAutomaticMode is still set false below.
            progressAnimator?.addListener(animatorListener)

            progressAnimator?.duration = millisecs.toLong()
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisecs.toLong())
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisecs.toLong()) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecs.toLong()))
            progressAnimator?.start()
            // Cleared while the countdown runs; onAnimationEnd and stopAutomaticMode set it back
            // to true.
            viewModel.isAutomaticMode.set(false)

        } else {
            binding?.bufferBar?.visibility = View.GONE
            binding?.loadingBar?.visibility = View.GONE
            progressAnimator?.removeAllUpdateListeners()
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            progressAnimator = null
        }
    }

    /**
     * Restores automatic mode, hides both bars and discards the animator without running its end
     * action.
     */
    override fun stopAutomaticMode() {
        viewModel.isAutomaticMode.set(true)
        binding?.bufferBar?.visibility = View.GONE
        binding?.loadingBar?.visibility = View.GONE
        progressAnimator?.currentPlayTime = 0L
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        // Listeners are removed before cancel() because cancelling also fires onAnimationEnd,
        // which would otherwise set automatic mode and advance via onSkipOrNextClicked as if the
        // countdown had finished.
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * Interrupts only when the ad-break flag is set and a skip or next countdown applies. It then
     * clears the ad-break flag, so later calls skip this branch until the flag is set again.
     */
    fun stopAutomaticModeIfActive() {
        if (viewModel.isAdBreakActive.get() && (viewModel.isSkipOverlayActive.get() || viewModel.isNextEpisodeReady.get())) {
            Log.e("difference stopAutomaticModeOnClick", "stopAutomaticModeOnClick")
            stopAutomaticMode()
            viewModel.isAdBreakActive.set(false)
        }
    }

    /**
     * When the countdown completes, it restores automatic mode and runs the skip or next action.
     * The cancel handler strips every listener, so a cancelled countdown does not get this far.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            Log.e("difference", "onAnimationEnd")
            viewModel.isAutomaticMode.set(true)
            viewModel.onSkipOrNextClicked()
        }

        override fun onAnimationCancel(animation: Animator) {
            Log.e("difference", "onAnimationCancel")
            progressAnimator?.removeAllUpdateListeners()
            progressAnimator?.removeAllListeners()
        }

        override fun onAnimationStart(animation: Animator) {
            Log.e("difference", "onAnimationStart")
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Stops the countdown both when the user starts a seek-bar drag and when they end it.
     */
    override fun setupMediaControls() {
        baseVideoView.eventEmitter.on("seekbarDraggingStart") { stopAutomaticModeIfActive() }
        baseVideoView.eventEmitter.on("seekbarDraggingStop") { stopAutomaticModeIfActive() }
    }

    /**
     * Sets the countdown bars' fill direction from the token: right to left for "ar", left to
     * right otherwise.
     */
    override fun resumeAutomaticMode() {
        if (viewModel.dataHelper.getTokenOrEmpty() == "ar") {
            Log.e("localCheck", "ar")
            binding?.bufferBar?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding?.loadingBar?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            Log.e("localCheck", "en")
            binding?.bufferBar?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding?.loadingBar?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * Wires the control-bar click handlers. setOnClickListener replaces any earlier handler, so
     * repeat calls don't stack them. A quality tap is ignored while a dialog tagged
     * QualitySelectionDialog exists, and it needs getTrackSelector to be non-null at tap time.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun enableSeekBar() {
        qualityLayout?.setOnClickListener {
            stopAutomaticModeIfActive()
            val existing = childFragmentManager.findFragmentByTag("QualitySelectionDialog")
            if (existing != null) return@setOnClickListener
            val dialog = QualitySelectionDialogFragment(getTrackSelector()!!, viewModel.currentContent.value, viewModel.qualityOption)
            pendingDialog = dialog
            dialog.show(childFragmentManager, "QualitySelectionDialog")
        }
        resetPlaybackState()
        nextEpisodeView?.setOnClickListener {
            // Advances first, then stops the countdown only while controls are visible.
            viewModel.advanceToNextEpisode()
            if (viewModel.controlsVisible.value == true) {
                stopAutomaticModeIfActive()
            }
        }

        episodesView?.setOnClickListener {
            // Posts a Back command, pauses through PlayerViewModel and clicks the player view, in
            // that order.
            viewModel.playerCommands.value = app.hilt.PlayerAction.Back
            playerViewModel.togglePauseState(baseVideoView, requireContext())
            binding?.playerView?.performClick()
        }

        captionsAudioButton?.setOnClickListener {
            // Opens the track dialog built from trackState.
            showEpisodesDialog()
        }


    }

    /**
     * Looks up each control view in the Brightcove control bar by id; an id missing from the
     * layout leaves its field null.
     */
    override fun hideMediaControlsView() {
        seekBar = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.seek_bar)
        seekBarLayout2 = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.ll_seekbar)
        fastForwardButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.fast_forward)
        rewindButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.rewind)
        playButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.play)
        nextEpisodeView = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.next_episode)
        episodesView = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.tv_episodes_player)
        captionsAudioButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.custom_captions_audio)
        qualityIcon = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.ic_quality)
        qualityText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.tv_quality)
        qualityLayout = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.ll_quality)
        liveButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.live_btn)
        liveLayout  = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.live_layout)
    }

    /**
     * Shows the quality icon, label and layout only while the quality selector flag is true.
     */
    override fun showControlBar() {
        try {
            Log.e("TestingQuality", "shouldUseQualitySelector")
            Log.e("TestingQuality", viewModel.isQualitySelectorEnabled.value.toString())
            val isEnabled = viewModel.isQualitySelectorEnabled.value
            qualityIcon?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            qualityText?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            qualityLayout?.visibility = if (isEnabled) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds both view models, points baseVideoView at the player view and sets up the Cast button.
     * The Cast listener is registered only when a Cast context exists. The base onCreateView runs
     * after baseVideoView is set, and its return value is dropped in favour of this binding's
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setVariable(37, playerViewModel)
        binding?.executePendingBindings()
        baseVideoView = binding?.playerView
        // Keeps the play button from taking focus.
        binding?.controlsBinding?.button?.isFocusable = false
        binding?.controlsBinding?.button?.isFocusableInTouchMode = false
        castButton = binding?.overlayBinding?.castButton
        (castButton as CustomMediaRouteButton).mOnClick = CastButtonClickListener(this@PlayerFragment)
        castButton?.let { button ->
            CastButtonFactory.setUpMediaRouteButton(requireContext(), button)
            val castContext = CastHelper.getCastContext()
            if (castContext != null) {
                // Sets the starting visibility from the current Cast state.
                updateCastButtonVisibility(button, castContext)
                val listener = CastStateHandler(this, button, castContext)
                castStateListener = listener
                castContext.addCastStateListener(listener)
            }
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding!!.root
    }

    /**
     * Releases the player view after the base cleanup and drops the binding, so later callbacks
     * reach no views.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.playerView?.let {
            it.removeListeners()
            it.removeAllViews()
            it.clear()
            it.invalidate()
        }
        binding = null
    }

    /**
     * Removes the Cast listener added in onCreateView, so a recreated view doesn't leave the old
     * one attached to the Cast context.
     */
    override fun onDestroyView() {
        castStateListener?.let { CastHelper.getCastContext()?.removeCastStateListener(it) }
        castStateListener = null
        castButton = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Hides the button when no Cast device is available or picture-in-picture mode is active,
         * and shows it otherwise; used at view creation and on resume.
         */
        fun updateCastButtonVisibility(
            castButton: MediaRouteButton, castContext: CastContext
        ) {
            castButton.visibility =
                if (castContext.castState == CastState.NO_DEVICES_AVAILABLE || PictureInPictureManager.getInstance().isInPictureInPictureMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * Refreshes Cast visibility when the fragment resumes, for example after leaving
     * picture-in-picture; returns early when there is no Cast context.
     */
    override fun onResume() {
        super.onResume()
        castButton?.let {
            updateCastButtonVisibility(
                it,
                CastHelper.getCastContext() ?: return,
            )
        }
    }

    /**
     * Stops playback each time the fragment leaves the started state.
     */
    override fun onStop() {
        super.onStop()
        baseVideoView?.stopPlayback()
    }

    /**
     * Relies on baseVideoView having been set in onCreateView, both for picture-in-picture
     * registration and for the live event listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check if animations are enabled
        animationsEnabled = try {
            val scale = Settings.Global.getFloat(
                requireContext().contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f // default scale
            )
            // Any scale other than exactly 1, such as 0.5 or 0, turns off the countdown animation.
            scale == 1f
        } catch (e: Exception) {
            false // fallback if exception occurs
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed here while the view is alive; resetPlayerState in
                    // the view model handles them.
                    viewModel.resetPlayerState()
                }
            })

        // Check if Google Play services are available
        val contextHolder = viewModel.utilities
        val googleCastCheckResult =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(contextHolder.context!!)
        if (googleCastCheckResult == ConnectionResult.SUCCESS) {
            if (CastHelper.getCastContext() != null) {
                requireContext()
            }
        }
        // Initialize PictureInPictureManager and set PiP parameters
        PictureInPictureManager.getInstance().registerActivity(requireActivity(), baseVideoView)
        // Picture-in-picture shows captions scaled by 0.3 in a 16:9 window and is enabled on user
        // leave.
        PictureInPictureManager.getInstance().setClosedCaptionsEnabled(true)
            .setClosedCaptionsReductionScaleFactor(0.3f).setAspectRatio(Rational(16, 9))
            .setOnUserLeaveEnabled(true)

        // Set up live content controls if applicable
        if (viewModel.isLive.get()) {
            // Registered only if the content is live when the view is created; each showing of the
            // media controls applies the read-only seek bar again.
            baseVideoView.eventEmitter.on("didShowMediaControls") {
                startAutomaticMode()
            }
        }

    }

    /**
     * Closes the quality dialog; allowing state loss lets this work even after the state has been
     * saved.
     */
    override fun updateVideoSize() {
        pendingDialog?.dismissAllowingStateLoss()
    }

    /**
     * Closes the track dialog, if one was opened.
     */
    override fun restorePlayerLayout() {
        qualityDialog?.dismiss()
    }

    override fun applyIntroMarkers() {

    }

}
