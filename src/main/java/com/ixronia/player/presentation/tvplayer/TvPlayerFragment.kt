/*
 * Runs a TV playback screen around a Brightcove video view. It inflates a data-bound layout, hands
 * it the view model, and implements the player hooks of its base fragment for track, overlay and
 * live-state changes. hideMediaControlsView caches the control-bar views into nullable fields, and
 * later calls such as enableSeekBar, applyIntroMarkers and setControlsVisible reach them only
 * through ?., so they do nothing to a view not yet cached. D-pad input on the play button goes
 * through handleSeekKey, which moves a shared Ref.LongRef position and the isSeeking flag, then
 * seeks when the key is released. The skip-intro and next-episode countdowns share one
 * ObjectAnimator in skipAnimator, and each overlay change or stopAutomaticMode cancels or replaces
 * it.
 */
package com.ixronia.player.presentation.tvplayer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.jalvalix.TrackFragment
import app.jalvalix.TvTrackDialog
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcovePreviewSeekBar
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.mediacontroller.ThumbnailView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.ixronia.player.R
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import com.ixronia.player.presentation.category_bar.CategoryTabBar
import app.databinding2.BrightcovePlayerBinding
import extensions.setVisible
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.listeners.HiltBindingFragment
import app.listeners.PlayerCallback
import app.listeners.PlayerKeyListener
import app.listeners.ResetAutoPlayAction
import app.player.dialog.QualitySelection
import app.player.dialog.QualitySelectionDialog
import app.player.dialog.TrackSelectionHelper
import app.player.dialog.TrackSelectorHolder

/**
 * The generic argument is BrightcovePlayerBinding, and onCreateView inflates fragment_player_tv
 * into the binding field below and returns its root.
 */
class TvPlayerFragment : HiltBindingFragment<BrightcovePlayerBinding>() {
    /**
     * Set in onCreateView and cleared in onDestroy, not in onDestroyView; every use goes through
     * ?., so calls made after it is cleared do nothing.
     */
    var binding: BrightcovePlayerBinding? = null

    /**
     * Scoped to the player_nav_graph back-stack entry, so every fragment in that graph that asks
     * for it gets this same instance.
     */
    val viewModel: BrightCoveViewModel by hiltNavGraphViewModels(R.id.player_nav_graph)

    /**
     * Kept so that updateVideoSize can dismiss it; each showQualityDialog call replaces it.
     */
    private var qualityDialog: QualitySelectionDialog? = null
    /**
     * One animator drives the countdown bar of either overlay. onOverlayVisibilityChanged and
     * stopAutomaticMode remove its listeners and cancel it before dropping it.
     */
    private var skipAnimator: ObjectAnimator? = null

    private var playNextImage: ImageView? = null
    private var qualityImage: ImageView? = null
    private var beginPlayImage: ImageView? = null
    private var backImage: ImageView? = null
    private var qualityLayout: LinearLayoutCompat? = null
    var captionText: TextView? = null
    var beginPlayText: TextView? = null
    var tvBackText: TextView? = null
    var playNextText: TextView? = null
    private var qualityText: TextView? = null
    private var playButton: Button? = null
    private var captionsAudioButton: Button? = null
    private var liveButton: Button? = null
    private var qualityIcon: ImageView? = null

    // True while the user is scrubbing with the D-pad on the play button.
    private var isSeeking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment container adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_player_tv, container, false
        )

        binding?.viewModel = viewModel
        // Needed for LiveData expressions in the layout to update; using the view's lifecycle
        // stops those observers together with the view.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setVariable(37, viewModel)
        binding?.executePendingBindings()

        baseVideoView = binding?.brightcovePlayer

        // Replaces the controller with one built from the preview layout; later id lookups on
        // brightcoveControlBar search this controller's bar.
        baseVideoView.setMediaController(BrightcoveMediaController(baseVideoView, R.layout.media_controller_with_preview))

        binding?.streamLimitLayout?.button?.requestFocus()

        binding?.retryButton?.requestFocus()

        binding?.controlsLayout?.tabBar?.utilities = viewModel.utilities

        // Both branches show the controls, so a focus change on the tab bar in either direction
        // keeps the media controls up.
        binding?.controlsLayout?.tabBar?.focusChanged = { b: Boolean ->
                Log.e("MENU Focus", "$b")
                if (b) {
                    baseVideoView.brightcoveMediaController.show()
                } else {
                    baseVideoView.brightcoveMediaController.show()
                }
        }

        // The preference defaults to false, so a missing key counts as not kids. The !! lookups
        // below throw if the tab bar lacks any of the four ids.
        if(viewModel.dataHelper.prefs.preferences.getBoolean("PROFILE_IS_KIDS",false)){

            binding?.controlsLayout?.tabBar?.apply{
                findViewById<View>(R.id.tv_series)!!.visibility = View.GONE
                findViewById<View>(R.id.tv_movies)!!.visibility = View.GONE
                findViewById<View>(R.id.tv_shows)!!.visibility = View.GONE
                findViewById<View>(R.id.tv_plays)!!.visibility = View.GONE
            }

            binding?.controlsLayout?.container?.apply {
                // The 130 dip are converted with the system display metrics; for example, density
                // 2.0 gives 260 px of padding on the left and on the right.
                val dynamicMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 130F, Resources.getSystem().displayMetrics
                ).toInt()

                setPadding(dynamicMargin,0,dynamicMargin,0)
            }
        }

        binding?.controlsLayout?.tabBar?.listener = object : CategoryTabBar.CategoryListener{
            // The player graph has no line-up destination, so the live tab, like every other
            // tab, pops back to the graph's start destination and keeps it on the stack.
            override fun onLiveSelected() = popToStart()
            override fun onAllSelected() = popToStart()
            override fun onSeriesSelected() = popToStart()
            override fun onPlaysSelected() = popToStart()
            override fun onMoviesSelected() = popToStart()
            override fun onShowsSelected() = popToStart()

            private fun popToStart() {
                        findNavController().let { nav ->
                            nav.popBackStack(nav.graph.startDestinationId, false)
                        }
            }

        }

        // Focus moves to retry only when the error shows; false or null leaves focus where it is.
        viewModel.videoError.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible == true) {
                binding?.retryButton?.requestFocus()
            }
        })

        // The skip frame takes focus while the play-next overlay shows; any other value, null
        // included, hands focus to playerFrame.
        viewModel.isPlayNextVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible == true) {
                binding?.skipIntroFrame?.requestFocus()
            } else {
                binding?.playerFrame?.requestFocus()
            }
        })

        // The base result is ignored; the view returned is this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding?.root!!
    }

    /**
     * Runs after the view is gone and drops the cached control-bar views, the dialog reference and
     * the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        beginPlayText = null
        playNextText = null
        previewSeekBar = null
        playButton = null
        captionsAudioButton = null
        liveButton = null
        backImage = null
        beginPlayImage = null
        qualityIcon = null
        captionText = null
        playNextImage = null
        tvBackText = null
        seekBarLayout = null
        qualityDialog = null
        binding = null
    }

    /**
     * Detaches the key listeners that capture this fragment and clears every pending handler
     * message, which also ends the one-second liveTime loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.skipIntroFrame?.setOnKeyListener(null)
        binding?.playerFrame?.setOnKeyListener(null)
        playButton?.setOnKeyListener(null)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Finishing here means any move to the stopped state, such as leaving the app, ends the player
     * activity rather than keeping the screen to return to.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For live content the live tab is marked and given focus when the view appears.
        if (viewModel.isLive.get()) {
            binding?.controlsLayout?.tabBar?.selectLive()
            binding?.controlsLayout?.tabBar?.findViewById<View>(R.id.ly_live)?.requestFocus()
        }

        // Brightcove events mirror the controller's show and hide into setControlsVisible.
        baseVideoView.eventEmitter.on("didShowMediaControls") {
            setControlsVisible(true)
        }

        baseVideoView.eventEmitter.on("didHideMediaControls") {
            setControlsVisible(false)
        }
    }

    /**
     * Main-looper handler for the live progress loop; onDestroyView drops all its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last pending quality job so the next call can cancel it.
     */
    private var qualityJob: Job? = null


    /**
     * Only the latest request counts: a pending job is cancelled first. The work waits
     * skipDelayMillis and only runs while the lifecycle is at least STARTED.
     */
    override fun onCastingStateChanged() {
        qualityJob?.cancel()
        qualityJob = lifecycleScope.launchWhenStarted {
            delay(skipDelayMillis)
            withContext(Dispatchers.Main) {
                val selector = getTrackSelector()
                val qualitySelection: QualitySelection = viewModel.qualityOption
                val context = requireContext()
                try {
                    // Without mapped track info there is nothing to adjust, so the block ends
                    // quietly. A null selector throws here instead and ends in the catch.
                    val mappedTrackInfo = selector!!.currentMappedTrackInfo ?: return@withContext

                    // Pick the video renderer, falling back to the first renderer.
                    var rendererIndex = 0
                    // Example: renderer types [video, audio, text] stop at index 0 and [audio,
                    // video] stop at 1; with no video renderer the loop ends at rendererCount and
                    // the check below resets the index to 0.
                    while (rendererIndex < mappedTrackInfo.rendererCount) {
                        if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                            break
                        }
                        rendererIndex++
                    }
                    if (rendererIndex >= mappedTrackInfo.rendererCount) {
                        rendererIndex = 0
                    }
                    val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

                    // Only the first track group of that renderer is scanned. If it has none,
                    // get(0) throws and the catch prints the trace.
                    for (formatIndex in 0 until trackGroups.get(0).length) {
                        val format = trackGroups.get(0).getFormat(formatIndex)
                        Log.v("formatesQuality", "" + format.height)
                        val height = format.height
                        // Maps a height to the label that is compared with the saved selection:
                        // 2160 gives "4K"; 1080, 720 and 360 take the high, medium and low
                        // strings; any other height, e.g. 480, becomes "480".
                        val qualityLabel = when (height) {
                            2160 -> "4K"
                            1080 -> context.getString(R.string.high)
                            720 -> context.getString(R.string.medium)
                            360 -> context.getString(R.string.low)
                            else -> "" + height
                        }
                        // The first format whose label matches applies the saved override and
                        // stops. It uses the first override entry, or none when the list is null
                        // or empty, and keeps the renderer's disabled flag.
                        if (qualityLabel == qualitySelection.label) {
                            val parameters = selector.parameters
                            val isDisabled = selector.parameters.getRendererDisabled(rendererIndex)
                            val overrides = qualitySelection.overrides
                            selector.setParameters(
                                TrackSelectionUtil.updateParametersWithOverride(
                                    parameters, rendererIndex, trackGroups, isDisabled,
                                    if (overrides != null && !overrides.isEmpty()) overrides[0] else null
                                )
                            )
                            return@withContext
                        }
                    }

                    // No format matched the saved label, so a null override clears any override on
                    // this renderer while keeping its disabled flag.
                    selector.setParameters(
                        TrackSelectionUtil.updateParametersWithOverride(
                            selector.parameters, rendererIndex, trackGroups,
                            selector.parameters.getRendererDisabled(rendererIndex), null
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * When playback ends, the hosting activity is closed.
     */
    override fun onPlaybackEnded() {
        requireActivity().finish()
    }

    override fun resumeAutomaticMode() {

    }

    override fun setControlBarEnabled(enabled: Boolean) {

    }

    override fun setAutoHideEnabled(enabled: Boolean) {

    }

    /**
     * GONE rather than INVISIBLE, so the button takes no space when no alternate tracks exist.
     */
    override fun setAudioTracksAvailable(isVisible: Boolean) {
        captionsAudioButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The quality icon is hidden every time; the quality row shows only while
     * isQualitySelectorEnabled is true.
     */
    override fun showControlBar() {
        qualityIcon?.visibility = View.GONE
        val isLineupVisible = viewModel.isQualitySelectorEnabled.value
        qualityLayout?.visibility = if (isLineupVisible) View.VISIBLE else View.GONE
    }

    /**
     * The play-next image shows only while the controls are visible and the episode number is
     * non-empty; TextUtils.isEmpty treats null as empty.
     */
    override fun setControlsVisible(isVisible: Boolean) {
        playNextImage?.let {
            it.setVisible(isVisible && !TextUtils.isEmpty(viewModel.episodeNumberText.value))
        }
    }

    override fun restorePlayerLayout() {

    }

    /**
     * Returning true for left and right consumes those keys on the play button, so they neither
     * scrub nor move focus. A later setOnKeyListener on the same button replaces this listener.
     */
    override fun setupMediaControls() {
        baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById<Button>(R.id.play)
            ?.setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
            }
    }

    override fun enableSeekBar() {

        // Leaving through the back image turns automatic mode off first, then resets the player
        // state.
        backImage?.setOnClickListener {
            viewModel.isAutomaticMode.set(false)
            viewModel.resetPlayerState()
        }
        playNextImage?.setOnClickListener {
            viewModel.isAutomaticMode.set(false)
            viewModel.onSkipOrNextClicked()
        }
        // Restarts the video from position 0.
        beginPlayImage?.setOnClickListener {
            baseVideoView.seekTo(0L)
        }
        qualityImage?.setOnClickListener {
            showQualityDialog()
        }

        captionsAudioButton?.setOnClickListener {
            showTrackSelectionDialog()
        }

        resetPlaybackState()

        // Returning false lets the D-pad still move focus. Left or right during an ad break with
        // the skip overlay up stops the countdown. The ad-break flag is cleared before repainting,
        // so a focused frame then gets the focused background.
        binding?.skipIntroFrame?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) && event.action == KeyEvent.ACTION_DOWN) {
                viewModel.isSkipIntroAllowed.set(false)
                baseVideoView.brightcoveMediaController.show()
            }
            if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && event.action == KeyEvent.ACTION_DOWN
                && viewModel.isAdBreakActive.get() && viewModel.isSkipOverlayActive.get()
            ) {
                stopAutomaticMode()
                viewModel.isAdBreakActive.set(false)
                val hasFocus = binding?.skipIntroFrame?.hasFocus() == true
                setFocusBackground(binding?.skipIntroFrame, hasFocus)
            }
            false
        }

        // Mirrors the skip frame's handling, but it turns off isNextEpisodeAllowed and needs
        // isNextEpisodeReady rather than the skip overlay.
        binding?.playerFrame?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) && event.action == KeyEvent.ACTION_DOWN) {
                viewModel.isNextEpisodeAllowed.set(false)
                baseVideoView.brightcoveMediaController.show()
            }
            if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && event.action == KeyEvent.ACTION_DOWN
                && viewModel.isAdBreakActive.get() && viewModel.isNextEpisodeReady.get()
            ) {
                stopAutomaticMode()
                viewModel.isAdBreakActive.set(false)
                val hasFocus = binding?.playerFrame?.hasFocus() == true
                setFocusBackground(binding?.playerFrame, hasFocus)
            }
            false
        }

        // Each icon copies its focus into its label's selected state, so the label follows D-pad
        // focus.
        playNextImage?.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            playNextText?.isSelected = isFocused
        }

        qualityImage?.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                qualityText?.isSelected = true
            } else {
                qualityText?.isSelected = false
            }
        }

        beginPlayImage?.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            beginPlayText?.isSelected = isFocused
        }

        backImage?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, isFocused: Boolean) {
                tvBackText?.isSelected = isFocused
            }
        }

        captionsAudioButton?.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            captionText?.isSelected = isFocused
        }

        // Shared by both overlay frames; setFocusBackground decides how an active ad break changes
        // the focused look.
        val focusListener = View.OnFocusChangeListener { view, isFocused ->
            setFocusBackground(view, isFocused)
        }

        binding?.playerFrame?.onFocusChangeListener = focusListener

        binding?.skipIntroFrame?.onFocusChangeListener = focusListener

        binding?.retryButton?.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            view.isSelected = isFocused
        }

        // Tied to the view lifecycle, so the callback goes away with the view. While registered,
        // back resets the player state instead of running the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.resetPlayerState()
                }
            }
        )
    }

    /**
     * A video size change closes any open quality dialog; allowingStateLoss avoids an exception if
     * the state was already saved.
     */
    override fun updateVideoSize() {
        qualityDialog?.dismissAllowingStateLoss()
    }

    /**
     * Only makes the seek bar and its layout visible; any exception from the lookup is printed and
     * ignored.
     */
    override fun startAutomaticMode() {
        try {
            videoSeekBar()?.visibility = View.VISIBLE
            seekBarLayout?.visibility = View.VISIBLE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Looks the seek bar up by id in the control bar on every call and returns null if it is not
     * there.
     */
    private fun videoSeekBar(): BrightcoveSeekBar? =
        baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById<BrightcoveSeekBar>(R.id.seek_bar)

    /**
     * Listeners are removed before cancel, so a stopped countdown never reaches onAnimationEnd and
     * never calls onSkipOrNextClicked.
     */
    override fun stopAutomaticMode() {
        viewModel.isAutomaticMode.set(true)
        binding?.skipIntroBar?.visibility = View.GONE
        binding?.nextEpisodeBar?.visibility = View.GONE
        // Rewinding puts the bar back to progress 0 while the update listener is still attached.
        // That listener acts only above 5, so this step triggers no focus change.
        skipAnimator?.currentPlayTime = 0
        skipAnimator?.removeAllUpdateListeners()
        skipAnimator?.removeAllListeners()
        skipAnimator?.cancel()
        skipAnimator = null
    }

    /**
     * A click on the stream-limit button resets the player state; calling this again only replaces
     * the listener.
     */
    fun resetPlaybackState() {
        binding?.streamLimitLayout?.button?.setOnClickListener {
            viewModel.resetPlayerState()
        }
    }

    override fun hideAllMarkers() {

    }

    fun startingSeamlessEpisode() {

    }

    /**
     * The thumbnail sits above the seek row: y = controlBar.y + (seekBarUI.y - thumbnail height) +
     * 15. Example: seekBarUI.y 40, height 144 and control bar y 900 give 900 - 104 + 15 = 811. Its
     * minimum size is 256 by 144 px.
     */
    override fun setupThumbnailView(thumbnailView: ThumbnailView, seekBarUI: LinearLayout) {
        thumbnailView.imageView.scaleType = ImageView.ScaleType.FIT_XY
        thumbnailView.imageView.minimumHeight = 144
        thumbnailView.imageView.minimumWidth = 256

        val seekBar = seekBarUI.y

        val y1 = seekBar - thumbnailView.height

        val controller =
            baseVideoView.brightcoveMediaController.brightcoveControlBar.y

        val position = 15

        thumbnailView.y = controller + y1 + position
    }

    /**
     * time is the countdown length in ms, and isSkipping says whether a countdown should run. With
     * isSkipping false, both bars are hidden and the animator is dropped, its listeners removed
     * first so it cannot call onSkipOrNextClicked.
     */
    override fun onOverlayVisibilityChanged(time: Int, isSkipping: Boolean) {
        // Old listeners come off before cancel, because ValueAnimator.cancel also reports
        // onAnimationEnd, which here would call onSkipOrNextClicked for the countdown being
        // replaced.
        if (isSkipping) {
            // A skip-intro overlay takes priority over the next-episode bar. If neither applies,
            // no new animator is made and nothing is started below.
            skipAnimator?.removeAllUpdateListeners()
            skipAnimator?.removeAllListeners()
            skipAnimator?.cancel()
            skipAnimator = null
            if (viewModel.isSkipOverlayActive.get()) {
                binding?.skipIntroBar?.visibility = View.VISIBLE
                skipAnimator = ObjectAnimator.ofInt(binding?.skipIntroBar, "progress", 0, 100)
                // Once the bar passes 5 of 100 and while isAutomaticMode is true, the listener
                // pulls focus onto the skip frame whenever the frame lacks it; the check repeats
                // on each update.
                skipAnimator?.addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    if(viewModel.isAutomaticMode.get() && progress>5 && binding?.skipIntroFrame?.hasFocus() ==false){
                        binding?.skipIntroFrame?.requestFocus()
                    }
                }
            }else if (viewModel.isNextEpisodeReady.get()) {
                binding?.nextEpisodeBar?.visibility = View.VISIBLE
                skipAnimator =
                    ObjectAnimator.ofInt(binding?.nextEpisodeBar, "progress", 0, 100)
                skipAnimator?.addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    if(viewModel.isAutomaticMode.get() && progress>5 && binding?.playerFrame?.hasFocus() ==false){
                        binding?.playerFrame?.requestFocus()
                    }
                }
            }
            Log.e("difference", "handleSkippingMode")
            // Attached to whichever bar was chosen. When the countdown completes, onAnimationEnd
            // sets automatic mode and calls onSkipOrNextClicked; the cancel handler strips all
            // listeners from the cancelled animator.
            skipAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    Log.e("difference", "onAnimationStart")
                }

                override fun onAnimationEnd(animator: Animator) {
                    Log.e("difference", "onAnimationEnd")
                    viewModel.isAutomaticMode.set(true)
                    viewModel.onSkipOrNextClicked()
                }

                override fun onAnimationCancel(animator: Animator) {
                    Log.e("difference", "onAnimationCancel")
                    skipAnimator?.removeAllUpdateListeners()
                    skipAnimator?.removeAllListeners()
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            // The duration is time in ms; for example, 10000 runs the bar from 0 to 100 over ten
            // seconds.
            skipAnimator?.duration = time.toLong()

            val millis = time.toLong()
            TimeUnit.MILLISECONDS.toMinutes(millis)
            TimeUnit.MILLISECONDS.toSeconds(millis)
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            skipAnimator?.start()

            // Set to false right after start; onAnimationEnd sets it back to true when the
            // countdown finishes.
            viewModel.isAutomaticMode.set(false)
        } else {
            binding?.skipIntroBar?.visibility = View.GONE
            binding?.nextEpisodeBar?.visibility = View.GONE
            skipAnimator?.removeAllUpdateListeners()
            skipAnimator?.removeAllListeners()
            skipAnimator?.cancel()
            skipAnimator = null
        }
    }

    /**
     * Sets control visibility from the live flag. For live content it also locks the seek bar and
     * starts the live progress loop; any exception is logged and ignored.
     */
    override fun applyIntroMarkers() {
        try {
            val isLiveContent = viewModel.isLive.get()

            backImage?.visibility = if (isLiveContent) View.GONE else View.VISIBLE

            beginPlayImage?.setVisible(!isLiveContent)

            val brightcoveSeekBar = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById<BrightcoveSeekBar>(R.id.seek_bar)

            // This local holds the controller's seek bar, not its control bar; all the tinting and
            // locking below acts on it.
            val brightcoveControlBar = baseVideoView.brightcoveMediaController.brightcoveSeekBar

            liveButton?.setVisible(isLiveContent)

            if (isLiveContent) {
                baseVideoView.brightcoveMediaController.setDVRControllerEnabled(false)

                brightcoveControlBar.progressBackgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_dca523)
                brightcoveControlBar.progressBackgroundTintMode = PorterDuff.Mode.DST_ATOP
                brightcoveControlBar.secondaryProgressTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_dca523)

                // mutate gives the thumb its own drawable state, so alpha 0 hides it here without
                // changing other users of the same drawable.
                brightcoveControlBar.thumb.mutate().alpha = 0
                brightcoveControlBar.isEnabled = false
                seekBarLayout?.isEnabled = false
                brightcoveControlBar.isEnabled = false
                brightcoveControlBar.thumb.mutate().alpha = 0

                // Posted rather than called, so the first tick runs after the current main-thread
                // work.
                handler.post {
                    liveTime()
                }
            }
        } catch (ex: Exception) {
            Log.e("TestingSeekEx", ex.localizedMessage)
            ex.printStackTrace()
        }
    }

    /**
     * A self-rescheduling tick: the lambda refers to itself through the nullable var and re-posts
     * itself one second later. It copies the player's position and duration in ms into progress
     * and max. Rescheduling stops when the seek bar is not found or an exception is thrown, and
     * onDestroyView clears any pending tick.
     */
    private fun liveTime(){
        var myRunnableFunction: (() -> Unit)? = null
        myRunnableFunction = {
            try {
                val brightcoveSeekBar = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById<SeekBar>(R.id.seek_bar)
                setLiveValue()

                brightcoveSeekBar?.let {
                    it.progress = baseVideoView.currentPosition.toInt()
                    it.max = baseVideoView.duration.toInt()
                    it.isEnabled = false
                    handler.postDelayed(myRunnableFunction!!, 1000)
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        myRunnableFunction.invoke()
    }

    private fun setLiveValue() {
        try {
            val isLiveContent = viewModel.isLive.get()

            liveButton?.setVisible(isLiveContent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Without track state there is nothing to choose from, so it returns before pausing. Otherwise
     * it marks the pause as automatic, which sets isSeekVisible to false. It then pauses through
     * the event emitter and shows the track dialog on the child fragment manager, setting the
     * dismiss action after show.
     */
    fun showTrackSelectionDialog() {
        val trackState = trackState ?: return
        viewModel.isAutoPaused = true
        with(viewModel) { isSeekVisible.value = isAutoPaused.not() }
        TrackFragment(baseVideoView, trackState).apply {
            baseVideoView.eventEmitter.emit("pause")
            show(this@TvPlayerFragment.childFragmentManager, TvTrackDialog::class.java.simpleName)
            onDismissAction = ResetAutoPlayAction(this@TvPlayerFragment)
        }
    }

    /**
     * Shown only when a selector exists and has playable tracks. The selector holder, current
     * content and saved quality go in as Serializable arguments. The video is paused with the same
     * auto-pause and hidden-seek steps, and the dialog opens on the parent fragment manager,
     * unlike the track dialog.
     */
    fun showQualityDialog() {
        if (getTrackSelector() != null && TrackSelectionHelper.hasPlayableTracks(getTrackSelector())) {
            val trackSelectionHelper = TrackSelectorHolder(getTrackSelector())

            val contentKey = viewModel.currentContent.value
            val qualityOption: QualitySelection = viewModel.qualityOption

            val detailsBundle = Bundle()
            detailsBundle.putSerializable("contentKey", contentKey)
            detailsBundle.putSerializable("DefaultTrackSelectorKey", trackSelectionHelper)
            detailsBundle.putSerializable("SelectionQualityValueKey", qualityOption)

            qualityDialog = QualitySelectionDialog().apply {
                arguments = detailsBundle
                dismissListener = PlayerCallback(this@TvPlayerFragment)
            }

            viewModel.isAutoPaused = true
            with(viewModel) { isSeekVisible.value = isAutoPaused.not() }
            baseVideoView.pause()

            qualityDialog?.show(parentFragmentManager, null)

        }
    }

    /**
     * Caches the control-bar views by id; the other methods reach them only through these fields.
     * It also sets the play button's key handling by live state, registers focus observers and
     * creates a default countdown animator.
     */
    override fun hideMediaControlsView() {
        seekBarLayout = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById<LinearLayout>(R.id.ll_seekbar)
        playNextImage = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.playNextImageView)
        qualityImage = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.qualityImageView)
        beginPlayImage = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.beginPlayImageView)
        backImage = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.backImageView)
        captionText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.captionText)
        qualityLayout = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.ll_quality)
        playNextText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.playNextTextView)
        qualityText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.qualityTextView)
        tvBackText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.tv_back)

        beginPlayText = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.beginPlayText)

        playButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.play)

        captionsAudioButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.custom_captions_audio)

        qualityIcon = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.ic_quality)

        liveButton = baseVideoView.brightcoveMediaController.brightcoveControlBar.findViewById(R.id.live_btn)

        // Held by the play button's key listener (PlayerKeyListener), so it keeps the drag
        // position across key events. It starts from the view model's position at this call.
        val currentDraggingVideoPosition = Ref.LongRef()

        currentDraggingVideoPosition.element = viewModel.currentPositionMs

        // Live content consumes left and right on play, so there is no scrubbing. Otherwise the
        // seek bar shows previews and PlayerKeyListener handles the keys.
        if (viewModel.isLive.get()) {
            playButton?.setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
            }
        } else {
            // The cast throws if the controller's seek bar is not a BrightcovePreviewSeekBar.
            previewSeekBar = baseVideoView.brightcoveMediaController.brightcoveSeekBar as BrightcovePreviewSeekBar
            previewSeekBar?.setPreviewEnabled(true)
            // D-pad left/right on the play button scrubs the seek bar; releasing the key seeks.
            playButton?.setOnKeyListener(PlayerKeyListener(this, currentDraggingVideoPosition))
        }

        viewModel.controlsVisible.observe(viewLifecycleOwner,
            Observer<Boolean> { value ->
                setControlsVisible(value)
            })

        // Observed with the fragment itself, not the view lifecycle owner. While buffering, the
        // stream-limit button is made focusable and takes focus.
        viewModel.isBuffering.observe(this) { value ->
            if (value) {
                binding?.streamLimitLayout?.button?.isFocusable = true
                binding?.streamLimitLayout?.button?.isFocusableInTouchMode = true
                binding?.streamLimitLayout?.button?.requestFocus()
            }
        }

        viewModel.videoError.observe(this) { value ->
            if(value){
                Log.e("requestFocus", "requestFocus")

                binding?.retryButton?.isFocusable = true
                binding?.retryButton?.isFocusableInTouchMode = true
                binding?.retryButton?.requestFocus()
            }
        }

        // A default countdown of 10000 ms on the skip-intro bar. It is not started here, and
        // onOverlayVisibilityChanged cancels and replaces it.
        skipAnimator = ObjectAnimator.ofInt(binding?.skipIntroBar, "progress", 0, 100)
        skipAnimator?.duration = 10000;
    }

    /**
     * Key handling of the play button (PlayerKeyListener): D-pad left/right scrubs the seek bar from
     * the drag position in keyHandler; releasing the key seeks there.
     */
    fun handleSeekKey(keyHandler: Ref.LongRef, keyCode: Int, event: KeyEvent?): Boolean {
        Log.v("DraggingVideoPosition", viewModel.currentPositionMs.toString())
        return if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event?.action == KeyEvent.ACTION_DOWN) {
            baseVideoView.eventEmitter.emit("showMediaControls")
            // A preview left over from an earlier drag is hidden only on the first press of a new
            // drag.
            if (previewSeekBar?.isShowingPreview == true && !isSeeking) {
                previewSeekBar?.hidePreview()
            }
            // The first press of a drag starts from the playback position when that is above 0; at
            // 0 the last drag position is kept.
            if (!isSeeking) {
                if (viewModel.currentPositionMs > 0L) {
                    keyHandler.element = viewModel.currentPositionMs
                }
                previewSeekBar?.let { it.onBrightcoveStartTrackingTouch(it) }
            }
            // Right steps forward by seekDefaultMs, capped at the duration. Example: position
            // 60000, step 10000, duration 65000: the first press gives 70000, capped to 65000.
            keyHandler.element = min(
                keyHandler.element + viewModel.seekDefaultMs,
                baseVideoView.durationLong
            )
            previewSeekBar?.let { it.onBrightcoveProgressChanged(it, keyHandler.element.toInt(), true) }
            previewSeekBar?.progress = keyHandler.element.toInt()
            isSeeking = true
            true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event?.action == KeyEvent.ACTION_DOWN) {
            baseVideoView.eventEmitter.emit("showMediaControls")
            if (previewSeekBar?.isShowingPreview == true && !isSeeking) {
                previewSeekBar?.hidePreview()
            }
            if (!isSeeking) {
                if (viewModel.currentPositionMs > 0L) {
                    keyHandler.element = viewModel.currentPositionMs
                }
                previewSeekBar?.let { it.onBrightcoveStartTrackingTouch(it) }
            }
            // Left steps back, floored at 0; from 5000 with a 10000 step it lands on 0.
            keyHandler.element = max(keyHandler.element - viewModel.seekDefaultMs, 0L)
            previewSeekBar?.let { it.onBrightcoveProgressChanged(it, keyHandler.element.toInt(), true) }
            previewSeekBar?.progress = keyHandler.element.toInt()
            isSeeking = true
            true
        } else if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT &&
            (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || event?.action != KeyEvent.ACTION_UP)
        ) {
            false
        } else {
            // Release ends tracking, hides the controls and seeks to the drag position. It then
            // clears isSeeking, so the next press starts from the playback position again.
            previewSeekBar?.let { it.onBrightcoveStopTrackingTouch(it) }
            baseVideoView.eventEmitter.emit("hideMediaControls")
            baseVideoView.seekTo(keyHandler.element)
            isSeeking = false
            true
        }
    }

    /**
     * Hides the preview only when one is showing; any exception is swallowed.
     */
    fun hideSeekPreview() {
        try {
            val seekBar = previewSeekBar
            if (seekBar != null) {
                if (seekBar.isShowingPreview) {
                    previewSeekBar?.hidePreview()
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * A focused view gets the focused background unless an ad break is active, in which case it
     * keeps the unfocused look. Losing focus always restores the unfocused background.
     */
    fun setFocusBackground(viewFocus: View?, isSelect: Boolean) {
        if (isSelect) {
            viewFocus?.background = ContextCompat.getDrawable(requireContext(), if (viewModel.isAdBreakActive.get()) R.drawable.unfocused_tv_next_episode_skip_intro_bg else R.drawable.focused_tv_next_episode_skip_intro_bg)
        } else {
            viewFocus?.background = ContextCompat.getDrawable(requireContext(), R.drawable.unfocused_tv_next_episode_skip_intro_bg)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** TvKeyListener type 1 calls it; nothing constructs that type (the frames' key listeners are inline). */
        @JvmStatic
        fun handleKeyEvent(fragment: TvPlayerFragment, keyCode: Int, event: KeyEvent) {}
    }

}
