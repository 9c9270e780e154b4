/*
 * Runs a Brightcove player inside a fragment. It routes the player's emitter events into a view
 * model scoped to the player navigation graph, and leaves layout and control-bar work to
 * subclasses through the abstract hooks at the end. onCreateView registers the handlers before the
 * player view exists. onViewCreated then starts loading, either through a JWT fetch or through
 * loadVideo, and observes the view model's LiveData, whose playerActions are dispatched by
 * brightcoveEmitterObserver. Cue-point ranges built in onVideoSet are compared with each progress
 * position to drive the skip-intro and next-episode overlays. While hasAdsId is true, the
 * position, seek and cue-point handlers skip their content work. onDestroyView and onDestroy
 * detach listeners, clear fields by reflection and release the player.
 */
package app.brightcove.fragment

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.jalvalix.TrackState
import com.brightcove.player.appcompat.BrightcovePlayerFragment
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.AbstractComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcovePreviewSeekBar
import com.brightcove.player.mediacontroller.DefaultPreviewLoader
import com.brightcove.player.mediacontroller.DefaultThumbnailDocumentCreator
import com.brightcove.player.mediacontroller.ThumbnailComponent
import com.brightcove.player.mediacontroller.ThumbnailView
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.ixronia.player.PlayerActivity
import com.ixronia.player.R
import com.ixronia.player.data.models.TrackModel
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import app.cuepoints.CuePoint
import app.cuepoints.CuePointsUtils
import app.ui.SharedEvents
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.hilt.PlayerAction
import app.hilt.PlayerFragmentArgs

/**
 * Subclasses choose the binding type and implement the hooks declared at the end. This class calls
 * those hooks from emitter handlers and action branches. The suppression covers deprecated
 * platform calls used below, such as defaultDisplay, getSerializable, overridePendingTransition
 * and launchWhenResumed.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
abstract class BaseBrightCoveFragment<T : ViewDataBinding> : BrightcovePlayerFragment() {
    protected val navArgs: PlayerFragmentArgs by navArgs()
    /**
     * The view model is scoped to player_nav_graph through Hilt, so every fragment in that graph
     * shares one instance, and its state outlives this fragment's view. Static flags on
     * BrightCoveViewModel (isPlaybackStarted, isExiting, isAdsIdEmpty) are shared even more widely
     * than that.
     */
    private val viewModel: BrightCoveViewModel by hiltNavGraphViewModels(R.id.player_nav_graph)
    /**
     * Filled by the TrackState callback in initTrackLoader. A null list from that callback is
     * treated like an empty one by refreshTracks.
     */
    var audioTracks: List<TrackModel>? = emptyList()
    var subtitleTracks: List<TrackModel>? = emptyList()
    val skipDelayMillis = 1500L
    var emitter: EventEmitter? = null
    /**
     * Observed on isSegmentFinished in onViewCreated. The emitted value is ignored; each emission
     * only asks the view model to re-evaluate automatic mode.
     */
    val playbackObserver = Observer<Any> { _ ->
        viewModel.handleAutomaticMode()
    }
    /**
     * Observed on nextEpisodeReached in onViewCreated. Like playbackObserver, it ignores the value
     * and only triggers handleAutomaticMode.
     */
    val seekObserver = Observer<Any> { _ ->
        viewModel.handleAutomaticMode()
    }
    /**
     * Set by setupPreviewSeekBar only when the control bar's seek bar is a
     * BrightcovePreviewSeekBar. onDestroyView uses it to unregister the preview listener, and
     * onDestroy nulls it.
     */
    var previewSeekBar: BrightcovePreviewSeekBar? = null
    var seekBarLayout: LinearLayout? = null
    /**
     * Created at the end of onCreateView and bound to the preview seek bar on each didSetVideo.
     */
    var previewChangeListener: PreviewChangeListener? = null
    /**
     * Built over baseVideoView in onCreateView. The PreloadVideo action feeds videos through it,
     * and onDestroyView stops its insights reporter by reflection.
     */
    var adsComponent: ads.control.SsaiComponent? = null
    /**
     * Created once by initTrackLoader and reused while it stays non-null. Its subtitleIndex is
     * passed back in when the loader is requested again after an ad break or for the next episode.
     */
    var trackState: TrackState? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * baseVideoView must already be assigned when this runs, because its emitter is read before
     * super.onCreateView. Every handler is therefore registered before the player view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        emitter = baseVideoView.eventEmitter
        // This only switches concurrency checks on or off. The request headers are supplied later,
        // in setupStreamConcurrency, once videoSizeKnown arrives.
        baseVideoView.setStreamConcurrencyEnabled(viewModel.isPlayerJwtEnabled())

        // didSetVideo has three separate handlers here: resize, cue-point setup and preview
        // seek-bar binding. onAdBreakCompleted emits didSetVideo itself, which reruns all three.
        emitter?.on("didSetVideo") { updateVideoSizeToDisplay() }
        baseVideoView.setClosedCaptioningEnabled(true)
        val context = requireContext()
        // The SSAI component exists before any video is added, so a PreloadVideo action can use it
        // at any time after view creation.
        adsComponent = ads.control.SsaiComponent(baseVideoView, context)

        // Add OTT analytics base parameters to all VAST ad calls
        emitter?.emit(
            "addAnalyticsBaseParams",
            mapOf(
                "baseParams" to mapOf(
                    "user" to (viewModel.dataHelper.prefs.preferences.getString("PROFILE_ID", "") ?: ""),
                    "application" to "com.example.vod"
                )
            )
        )

        // videoSizeKnown carries the video whose id goes into the concurrency headers.
        emitter?.on("videoSizeKnown") { event: Event -> setupStreamConcurrency(event) }
        emitter?.on("sourceNotPlayable") { onSourceNotPlayable() }
        emitter?.on("didPlay") { onPlaybackStarted() }
        emitter?.on("completed") { onPlaybackCompleted() }
        emitter?.on("didShowMediaControls") { disableControlBarVisibility() }
        emitter?.on("hideMediaControls") { onMediaControlsHidden() }
        // didShowMediaControls and didHideMediaControls are handled separately from the
        // showMediaControls and hideMediaControls requests below. This class emits both kinds.
        emitter?.on("didHideMediaControls") { viewModel.handleControlsHidden() }
        emitter?.on("progress") { event: Event -> onPlayheadProgress(event) }
        emitter?.on("didSetVideo") { onVideoSet() }
        emitter?.on("didSelectSource") { onSourceSelected() }
        // once means only the first control-bar creation triggers onControlBarReady.
        // onExitPictureInPicture registers its own one-shot handler for a later recreation.
        emitter?.once("controlBarCreated") { onControlBarReady() }
        emitter?.on("*") { }
        emitter?.on("seekTo") { event: Event -> onSeekPositionChanged(event) }
        // Arms a one-shot flag. The next progress event consumes it to recompute the automatic
        // skip ranges after the seek.
        emitter?.on("didSeekTo") { viewModel.isRetryAvailable.set(true) }
        emitter?.on("didStop") { onRestoreFromBackground() }
        emitter?.on("didPause") { onMediaPaused() }
        // Two error events share this handler. odrmLicenseError below goes to
        // onPlaybackLicenseError as well.
        emitter?.on("gscError") { onPlaybackLicenseError() }
        emitter?.on("gscHeartbeatStopped") { event: Event -> onHeartbeatStopped(event) }
        emitter?.on("gscMaxConcurrencyReached") { onConcurrencyLimitReached() }
        emitter?.on("error") { event: Event -> onPlaybackError(event) }
        emitter?.on("odrmLicenseError") { onPlaybackLicenseError() }
        emitter?.on("fragmentStarted") { viewModel.hasStarted.set(true) }
        emitter?.on("showMediaControls") { onMediaControlsShown() }
        emitter?.on("adDataReady") { event: Event -> onAdDataReady(event) }
        // adStarted and adProgress both block the controller from showing during ad playback.
        // adPaused re-shows it through refreshMediaControls.
        emitter?.on("adStarted") { disableControls() }
        emitter?.on("adProgress") { disableControls() }
        emitter?.on("adPaused") { refreshMediaControls() }
        emitter?.on("adBreakStarted") { event: Event -> onAdBreakStarted(event) }
        emitter?.on("adBreakCompleted") { onAdBreakCompleted() }
        emitter?.on("didEnterPictureInPictureMode") { onEnterPictureInPicture() }
        emitter?.on("didExitPictureInPictureMode") { onExitPictureInPicture() }
        // This hook runs after every handler is registered and before the thumbnail component is
        // created.
        setupMediaControls()

        // Both overlay flags start cleared, so no skip or next-episode prompt is shown before the
        // first progress event decides otherwise.
        clearNextEpisodeFlag()
        // Hide Skip Button
        clearSkipIntroFlag()
        // On the first creation trackState is null, so the loader starts with subtitle index -1.
        // If the view is recreated while trackState is still set, initTrackLoader does nothing.
        initTrackLoader(trackState?.subtitleIndex ?: -1)
        val thumbnailComponent = ThumbnailComponent(baseVideoView)
        // The preview loader prefetches up to 100 thumbnail images.
        thumbnailComponent.setPreviewLoader(
            DefaultPreviewLoader
                .Builder(requireContext())
                .setNumberOfImagesToPrefetch(100)
                .build()
        )
        thumbnailComponent.setupPreviewThumbnailController()
        // The seek bar is looked up again on every video, because the control bar's seek bar can
        // differ between videos.
        emitter?.on("didSetVideo") {
            setupPreviewSeekBar(thumbnailComponent)
        }
        // setupPreviewSeekBar reads this through ?.let, so until it is assigned, binding is
        // skipped.
        previewChangeListener = PreviewChangeListener(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only runs when player JWT is enabled and the event's video property is a Video. Any other
     * value fails the safe cast and leaves the headers unset.
     */
    private fun setupStreamConcurrency(event: Event) {
        if (viewModel.isPlayerJwtEnabled()) {
            val video = event.getProperty("video") as? Video
            if (video != null) {
                val options = java.util.HashMap<String, String>()
                // The headers are the video id, the account id from preferences (with a fixed
                // default when the key is missing) and BCOV-Auth. BCOV-Auth carries the stored
                // JWT, or an empty string when getPlayerJwt returns null.
                options["video"] = video.id
                options["accid"] = viewModel.dataHelper.prefs.preferences
                    .getString("PLAYER_ACCOUNT_ID", "YOUR_PLAYER_ACCOUNT_ID") ?: ""
                var playerJwt = ""
                if (viewModel.isPlayerJwtEnabled()) {
                    playerJwt = viewModel.dataHelper.getPlayerJwt().orEmpty()
                }
                options["BCOV-Auth"] = playerJwt
                baseVideoView.setStreamConcurrencyRequestHeaders(options)
                baseVideoView.setStreamConcurrencySessionsListener { }
            }
        }
    }

    /**
     * Runs on each didSetVideo. When the seek bar does not support previews, the layout and
     * seek-bar fields keep their previous values, but the thumbnail step below is still scheduled.
     */
    private fun setupPreviewSeekBar(thumbnailComponent: ThumbnailComponent) {
        if (baseVideoView.brightcoveMediaController.brightcoveSeekBar is BrightcovePreviewSeekBar) {
            seekBarLayout = baseVideoView.brightcoveMediaController.brightcoveControlBar
                .findViewById<LinearLayout>(R.id.ll_seekbar)
            val seekBar = baseVideoView.brightcoveMediaController.brightcoveSeekBar as BrightcovePreviewSeekBar
            previewSeekBar = seekBar
            previewChangeListener?.let {
                // Removing before adding keeps a single registration of the listener on a seek bar
                // that is bound again on a later didSetVideo.
                seekBar.removeOnPreviewChangeListener(it)
                seekBar.addOnPreviewChangeListener(it)
            }
        }
        // The timeline-aware thumbnail creator is installed only on the first adDataReady after
        // this video is set.
        emitter?.once("adDataReady") {
            setupThumbnailCreator(thumbnailComponent)
        }
    }

    /**
     * Wraps the default creator with the pre-roll timeline stored by onAdDataReady. When no
     * timeline is stored, the component keeps its existing creator.
     */
    private fun setupThumbnailCreator(thumbnailComponent: ThumbnailComponent) {
        viewModel.preRollAds?.let {
            thumbnailComponent.setThumbnailDocumentCreator(
                ssai.overlay.TimelineThumbnailDocumentCreator(
                    DefaultThumbnailDocumentCreator(),
                    it
                )
            )
        }
    }

    /**
     * Infers play state from the play button's label. If the label is anything other than the
     * pause text, the player is assumed paused and the button is clicked. A missing button throws
     * through the !! and is caught and printed, and onControlsReady still runs.
     */
    private fun ensurePlaying() {
        try {
            val playBtn = baseVideoView
                .brightcoveMediaController
                .brightcoveControlBar
                .findViewById<Button>(R.id.play)!!
            if (playBtn.text != resources.getString(R.string.brightcove_controls_pause)) {
                playBtn.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onControlsReady()
    }

    /**
     * A didShowMediaControls event hides the seek overlay state. onControlBarReady and
     * onSourceNotPlayable set it back to true.
     */
    private fun disableControlBarVisibility() {
        viewModel.isSeekVisible.value = false
    }

    /**
     * Subclass hook with an empty default. It is called after ensurePlaying and after
     * refreshMediaControls.
     */
    open fun onControlsReady() = Unit

    /**
     * Ignored once isPromoShown is set by completion or by a heartbeat stop. Otherwise playback
     * stops, the error state is raised, play-next is marked pending and any ad-break and overlay
     * flags are cleared.
     */
    private fun onConcurrencyLimitReached() {
        if (!viewModel.isPromoShown.get()) {
            baseVideoView.stopPlayback()
            viewModel.isLoadingState.set(false)
            viewModel.videoError.value = true

            viewModel.isPlayNextPending = true
            viewModel.isAdBreakActive.set(false)
            clearNextEpisodeFlag()
            clearSkipIntroFlag()
        }
    }

    /**
     * Uses the same isPromoShown guard as onConcurrencyLimitReached. Unlike that handler, it
     * raises the error state without stopping playback.
     */
    private fun onPlaybackLicenseError() {
        if (!viewModel.isPromoShown.get()) {
            viewModel.isLoadingState.set(false)
            viewModel.videoError.value = true
            viewModel.isPlayNextPending = true
        }
    }

    private fun onPlaybackCompleted() {
        // isPromoShown is set first, so concurrency and license errors that arrive after
        // completion are ignored.
        viewModel.isPromoShown.set(true)
        onPlaybackEnded()
        clearNextEpisodeFlag()
        clearSkipIntroFlag()
        viewModel.isFullscreen.set(false)
        setControlsVisible(false)
        viewModel.isAutoAdvanceDone.set(true)
        viewModel.isBuffering.value = true
    }

    /**
     * Marks the start of stitched ads. hasAdsId becomes true, and the progress, seek, video-set
     * and source handlers skip their content work until onAdBreakCompleted clears it. isDrmError
     * stays true for the length of the break and is cleared at the end of onAdBreakCompleted.
     */
    private fun onAdBreakStarted(event: Event) {
        baseVideoView.brightcoveMediaController.setShowControllerEnable(true)
        viewModel.isDrmError.set(true)
        clearSkipIntroFlag()
        clearNextEpisodeFlag()
        if (PictureInPictureManager.getInstance().isInPictureInPictureMode) {
            setControlsVisible(false)
        }
        viewModel.isFullscreen.set(false)
        // A break at stitched position 0 skips this. A break anywhere else logs the watch time and
        // posts a playback bundle first.
        if (event.getLongProperty("stitchedPosition") != 0L) {
            viewModel.updateLogVideo()
            SharedEvents.event.value = viewModel.buildPlaybackBundle()
        }
        viewModel.hasAdsId = true
        viewModel.isNoAds = true

        baseVideoView.renderView?.visibility = View.VISIBLE
    }

    /**
     * isCastingNow set here is what onStop checks to finish the activity. Overlays and controls
     * are hidden, then the subclass resizes the video and restores its layout, in that order.
     */
    private fun onEnterPictureInPicture() {
        Log.e("PIP", "DID_ENTER_PICTURE_IN_PICTURE_MODE")
        viewModel.isCastingNow.set(true)
        setAutoHideEnabled(false)
        clearSkipIntroFlag()
        clearNextEpisodeFlag()
        setControlsVisible(false)
        updateVideoSize()
        restorePlayerLayout()
    }

    /**
     * Shared helper called wherever the next-episode prompt must go away: on ads, errors, seeks,
     * completion and the Next action.
     */
    fun clearNextEpisodeFlag() {
        viewModel.isNextEpisodeReady.set(false)
    }

    /**
     * Subclass hook with an empty default. It runs at the end of onVideoSet, including while ads
     * are playing, and after a Retry action.
     */
    open fun onPostPlayback() = Unit

    /**
     * Reports tracks as available when there are two or more audio tracks, or else when there is
     * at least one subtitle track. For example, 3 audio tracks with null subtitles gives true, 1
     * audio and 1 subtitle gives true, and 1 audio with no subtitles gives false.
     */
    fun refreshTracks() {
        val audio = audioTracks
        if (!(audio == null || audio.isEmpty())) {
            if ((audioTracks?.size ?: 0) >= 2) {
                Log.d("TestingAudio", "callback in BaseBrightCoveFragment not empty")
                setAudioTracksAvailable(true)
                return
            }
        }
        val subtitles = subtitleTracks
        if (subtitles == null || subtitles.isEmpty()) {
            Log.e("TestingAudio", "callback in BaseBrightCoveFragment empty")
            setAudioTracksAvailable(false)
            return
        }
        Log.d("TestingAudio", "callback in BaseBrightCoveFragment not empty")
        setAudioTracksAvailable(true)
    }

    /**
     * A selector exists only when the display is ExoPlayer-based. Any other display returns null,
     * so callers must handle that case.
     */
    fun getTrackSelector(): DefaultTrackSelector? {
        val videoDisplay: VideoDisplayComponent = baseVideoView.videoDisplay
        return if (videoDisplay is ExoPlayerVideoDisplayComponent) {
            videoDisplay.trackSelector
        } else {
            null
        }
    }

    fun clearSkipIntroFlag() {
        viewModel.isSkipOverlayActive.set(false)
    }

    /**
     * Does nothing while trackState exists, so the index only matters on the first call or after
     * onDestroy has cleared trackState. Each callback from TrackState replaces both track lists
     * and re-evaluates availability.
     */
    fun initTrackLoader(subtitleTrackIndex: Int) {
        if (trackState == null) {
            val videoView: BaseVideoView = baseVideoView
            val token = viewModel.dataHelper.getAuthToken()
            trackState = TrackState(
                videoView,
                subtitleTrackIndex,
                token
            ) { result: Pair<List<TrackModel>?, List<TrackModel>?> ->
                Log.e("TestingAudio", "callback in BaseBrightCoveFragment")
                audioTracks = result.first
                subtitleTracks = result.second
                refreshTracks()
            }
        }
    }

    /**
     * The control bar is shown only when isNoAds is true. Automatic mode starts and the bar
     * appears only when the view model already reports the player as ready.
     */
    private fun onControlBarReady() {
        hideMediaControlsView()
        val brightcoveControlBar = baseVideoView.brightcoveMediaController.brightcoveControlBar
        brightcoveControlBar.visibility = if (viewModel.isNoAds) View.VISIBLE else View.GONE
        viewModel.isSeekVisible.value = true

        if (viewModel.isPlayerReady.get()) {
            startAutomaticMode()
            showControlBar()
        }
    }

    private fun onPlaybackError(event: Event) {
        // Play-next is marked pending before the event is inspected, so the flag is set even when
        // the error property is missing or is not a Throwable and the cast throws.
        viewModel.isPlayNextPending = true
        try {
            val error = event.getProperty("error") as Throwable
            val model = viewModel
            // An HTTP 403 response marks auto-advance as done, which blocks the playback bundle in
            // onMediaPaused.
            if (error is HttpDataSource.InvalidResponseCodeException && error.responseCode == 403) {
                model.isAutoAdvanceDone.set(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every didPlay, including the synthetic one emitted after an ad break. It restores
     * controls and tracks, then configures absolute seeking with the view model's default step and
     * a 5000 ms auto-hide timeout.
     */
    internal fun onPlaybackStarted() {
        hideAllMarkers()
        enableSeekBar()
        setControlBarEnabled(true)
        refreshTracks()
        val seekConfiguration = HashMap<String, Any>()
        seekConfiguration["seekDefaultLong"] = viewModel.seekDefaultMs
        seekConfiguration["seekRelativeEnabled"] = false
        emitter?.emit("seekControllerConfiguration", seekConfiguration)
        baseVideoView.brightcoveMediaController.setShowHideTimeout(5000)
        // Outside picture-in-picture, an active skip overlay takes precedence over the
        // next-episode prompt. Emitting didShowMediaControls also sets isSeekVisible to false
        // through its handler.
        if (viewModel.isSkipOverlayActive.get()) {
            if (!PictureInPictureManager.getInstance().isInPictureInPictureMode) {
                baseVideoView.eventEmitter.emit("didShowMediaControls")
                clearNextEpisodeFlag()
                viewModel.isSkipOverlayActive.set(true)
            }
        } else if (viewModel.isNextEpisodeReady.get() &&
            !PictureInPictureManager.getInstance().isInPictureInPictureMode
        ) {
            baseVideoView.eventEmitter.emit("didShowMediaControls")
            clearSkipIntroFlag()
            val model = viewModel
            val content = model.currentContent
            // Readiness is re-checked against the queue. An Episode stays ready only if
            // getQueuedItemAt returns something for its episodeNumber, for example item 3 for
            // episode 3. Any other content type clears it.
            val hasNextEpisode = if (content.value is Episode) {
                val episode = content.value as Episode
                model.dataHelper.getQueuedItemAt(episode.episodeNumber) != null
            } else {
                false
            }
            model.isNextEpisodeReady.set(hasNextEpisode)
        }
        // This request reaches onMediaControlsShown through the emitter before the subclass makes
        // the controls visible.
        baseVideoView.eventEmitter.emit("showMediaControls")
        viewModel.isNoAds = true
        setControlsVisible(true)
        setAutoHideEnabled(true)
    }

    /**
     * Hiding and then showing the controls runs onMediaControlsHidden and then
     * onMediaControlsShown before the subclass hook.
     */
    private fun refreshMediaControls() {
        baseVideoView.eventEmitter.emit("hideMediaControls")
        baseVideoView.eventEmitter.emit("showMediaControls")
        onControlsReady()
    }

    private fun onMediaControlsShown() {
        // Stops automatic mode only when an ad break is flagged, the post-picture-in-picture flag
        // is not set and a skip or next-episode overlay is active. The ad-break flag is then
        // cleared, so this happens at most once per flagged break.
        if (viewModel.isAdBreakActive.get() && !viewModel.isPictureInPictureModeEnabled.get() &&
            (viewModel.isSkipOverlayActive.get() || viewModel.isNextEpisodeReady.get())
        ) {
            Log.e("difference showMediaControls", "stopAutomaticMode")
            stopAutomaticMode()
            viewModel.isAdBreakActive.set(false)
        }
        // Clearing this means only the first showMediaControls after leaving picture-in-picture is
        // exempt from stopping automatic mode.
        viewModel.isPictureInPictureModeEnabled.set(false)
    }

    /**
     * The same rule as onMediaControlsShown, without the picture-in-picture exemption.
     */
    private fun onMediaControlsHidden() {
        if (viewModel.isAdBreakActive.get() &&
            (viewModel.isSkipOverlayActive.get() || viewModel.isNextEpisodeReady.get())
        ) {
            Log.e("difference hideMediaControls", "stopAutomaticMode")
            stopAutomaticMode()
            viewModel.isAdBreakActive.set(false)
        }
        viewModel.isPictureInPictureModeEnabled.set(false)
    }

    private fun onAdDataReady(event: Event) {
        // The event must carry a vmapTimeline with non-null adPods; the non-null assertions below
        // throw otherwise. The stored timeline is later read by setupThumbnailCreator and
        // onSsaiSourceSelected.
        viewModel.preRollAds = event.getProperty("vmapTimeline", ads.timeline.Timeline2::class.java)
        val timeline = viewModel.preRollAds!!
        val timelineItems = timeline.adPods!!
        Log.e("timelineAllJane", timelineItems.size.toString())
        viewModel.isFullscreen.set(false)
    }

    /**
     * For content without stitched ads, this marks playback as started (read by onPause), enables
     * the controls and resumes from currentPositionMs before starting.
     */
    private fun onSourceSelected() {
        if (!viewModel.hasAdsId) {
            baseVideoView.brightcoveMediaController.setShowControllerEnable(true)
            BrightCoveViewModel.isPlaybackStarted.set(true)
            hideAllMarkers()
            setControlBarEnabled(viewModel.isNoAds)
            enableSeekBar()
            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.currentPositionMs.toInt().toLong()))
            baseVideoView.seekTo(viewModel.currentPositionMs)
            baseVideoView.renderView?.visibility = View.VISIBLE
            baseVideoView.start()
        }
    }

    private fun disableControls() {
        baseVideoView.brightcoveMediaController.setShowControllerEnable(false)
    }

    /**
     * Ends the stitched break and rebuilds content state. The synthetic didSetVideo and didPlay
     * below rerun sizing, cue-point setup, seek-bar binding and onPlaybackStarted, now with
     * hasAdsId false so onVideoSet rebuilds the markers.
     */
    private fun onAdBreakCompleted() {
        viewModel.hasAdsId = false
        viewModel.isNoAds = true
        hideAllMarkers()
        setControlBarEnabled(true)
        enableSeekBar()
        viewModel.clearCuePoints()
        initTrackLoader(trackState?.subtitleIndex ?: -1)
        refreshTracks()
        hideMediaControlsView()
        applyIntroMarkers()
        baseVideoView.eventEmitter.emit("didSetVideo")
        baseVideoView.eventEmitter.emit("didPlay")
        // On the first pass after a pre-roll at position zero, playback jumps to the content's
        // last watch time. The flag is then cleared, so later breaks do not repeat the jump.
        if (viewModel.isFirstSeek.get() && viewModel.checkFirstSegmentZero()) {
            Log.e("isFirstSeek", "isFirstSeek")
            val content = viewModel.currentContent.value
            if (content != null) {
                baseVideoView.seekTo(content.lastWatchTimePlayer.toLong())
                baseVideoView.renderView?.visibility = View.VISIBLE
            }
            viewModel.isFirstSeek.set(false)
        }
        viewModel.isDrmError.set(false)
    }

    private fun onSourceNotPlayable() {
        viewModel.isSeekVisible.value = true
        // The error is shown only if an earlier error or limit handler has already marked
        // play-next as pending.
        viewModel.videoError.value = viewModel.isPlayNextPending
    }

    /**
     * Only builds cue points outside stitched ads. Content without skipIntro leaves segmentMarkers
     * null, which makes onPlayheadProgress skip all overlay logic. onPostPlayback runs in every
     * case.
     */
    private fun onVideoSet() {
        if (!viewModel.hasAdsId) {
            viewModel.clearCuePoints()
            viewModel.segmentMarkers = null
            val model = viewModel
            val content = model.currentContent.value
            if (content?.skipIntro != null) {
                val cuePoints = ArrayList<CuePoint>()
                val skipIntro = content.skipIntro
                val introStart = skipIntro.skipIntroStart.toLong()
                val nextEpisodeTime = skipIntro.nextEpisodeTime.toLong()
                // Start times below 100 are treated as absent, and no cue-point pair is added for
                // them.
                val minimum = 100L
                val dataHelper = model.dataHelper
                if (introStart >= minimum) {
                    val introDuration = dataHelper.prefs.preferences.getInt("skip_intro_duration", 0)
                    val preferences = dataHelper.prefs
                    // A positive skip_intro_duration preference overrides shortDelayMs. Zero or a
                    // missing key keeps the current value. The animation preference overrides
                    // shortSkipDelayMs the same way.
                    if (introDuration > 0) {
                        model.shortDelayMs = preferences.preferences.getInt("skip_intro_duration", 0)
                    }
                    TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(model.shortDelayMs.toLong()))
                    if (preferences.preferences.getInt("skip_intro_animation", 0) > 0) {
                        model.shortSkipDelayMs = preferences.preferences.getInt("skip_intro_animation", 0)
                    }
                    TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(model.shortSkipDelayMs.toLong()))
                    cuePoints.add(CuePoint(introStart, CuePoint.CuePointType.INTRO_START))
                    // The intro range ends at start plus shortDelayMs. For example, skipIntroStart
                    // 30000 with a duration of 10000 gives cue points at 30000 and 40000.
                    cuePoints.add(CuePoint(introStart + model.shortDelayMs, CuePoint.CuePointType.INTRO_END))
                }
                // The next-episode pair also needs episodeNumberText to be set, so content without
                // an episode number gets no outro cue points.
                if (nextEpisodeTime >= minimum && model.episodeNumberText.value != null) {
                    Log.e("TestingSeeking", "nextEpisodeTime >= minimum")
                    Log.e("TestingSeeking", 100.toString())
                    val outroDuration = dataHelper.prefs.preferences.getInt("next_episode_duration", 0)
                    val preferences = dataHelper.prefs
                    if (outroDuration > 0) {
                        model.longDelayMs = preferences.preferences.getInt("next_episode_duration", 0)
                    }
                    TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(model.longDelayMs.toLong()))
                    if (preferences.preferences.getInt("next_episode_animation", 0) > 0) {
                        model.longSkipDelayMs = preferences.preferences.getInt("next_episode_animation", 0)
                    }
                    TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(model.longSkipDelayMs.toLong()))
                    cuePoints.add(CuePoint(nextEpisodeTime, CuePoint.CuePointType.OUTRO_START))
                    // The outro range ends at nextEpisodeTime plus longDelayMs. For example,
                    // 1200000 with a duration of 20000 gives 1200000 and 1220000.
                    cuePoints.add(CuePoint(nextEpisodeTime + model.longDelayMs, CuePoint.CuePointType.OUTRO_END))
                }
                if (model.segmentMarkers == null) {
                    Log.e("TestingSeeking", "init cue points")
                    model.segmentMarkers = CuePointsUtils(cuePoints)
                }
            }
            applyIntroMarkers()
        }
        onPostPlayback()
    }

    /**
     * Runs once per PreloadVideo, when the ads component selects a source. The content setup runs
     * when there is no pre-roll or when the first segment does not start at zero. hasAdsId is
     * cleared and playback starts either way.
     */
    private fun onSsaiSourceSelected() {
        if (viewModel.isPreRollEmpty() || !viewModel.checkFirstSegmentZero()) {
            hideAllMarkers()
            if (viewModel.isPreRollEmpty()) {
                baseVideoView.renderView?.visibility = View.VISIBLE
                baseVideoView.brightcoveMediaController.setShowControllerEnable(true)
                viewModel.isNoAds = true
                setControlBarEnabled(true)
            }
            enableSeekBar()
            val content = viewModel.currentContent.value
            if (content != null) {
                val lastWatchTimePlayer = content.lastWatchTimePlayer
                // Only the first ad cue point is compared. If the resume point is past it, for
                // example a resume at 600000 with the first ad at 300000, the video and controls
                // are hidden and isNoAds is false. Otherwise they are shown.
                val adPositions = viewModel.preRollAds?.cuePoints
                if (adPositions != null) {
                    val iterator = adPositions.iterator()
                    if (iterator.hasNext()) {
                        val firstAdPosition = iterator.next() as Long
                        if (lastWatchTimePlayer > firstAdPosition) {
                            baseVideoView.renderView?.visibility = View.GONE
                            viewModel.isNoAds = false
                            baseVideoView.brightcoveMediaController.setShowControllerEnable(false)
                            Log.e("isPlayingAd", "GOne")
                        } else {
                            baseVideoView.renderView?.visibility = View.VISIBLE
                            viewModel.isNoAds = true
                            baseVideoView.brightcoveMediaController.setShowControllerEnable(true)
                            Log.e("isPlayingAd", "Visible")
                            setControlBarEnabled(true)
                        }
                    }
                }
                baseVideoView.seekTo(lastWatchTimePlayer.toLong())
            }
        }
        viewModel.hasAdsId = false
        baseVideoView.start()
    }

    /**
     * Sizes the render view from the window's display metrics, with 50 pixels taken off the
     * height. For example, a 2400 x 1080 display gives 2400 x 1030. Errors from setVideoSize are
     * printed and ignored.
     */
    private fun updateVideoSizeToDisplay() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val height = metrics.heightPixels - 50
        val width = metrics.widthPixels
        Log.e("TestingSize", "width $width height $height")
        try {
            baseVideoView.renderView?.setVideoSize(width, height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onResume starts playback whenever this returns false. Subclasses return true to suppress
     * that start.
     */
    open fun shouldAutoStart(): Boolean = false

    open fun onSelectionChanged() = Unit

    /**
     * A seek re-allows both prompts, hides them and drops any automatic markers. Positions are run
     * through adjustForPreRoll, so ad time in the stitched stream is taken out before they are
     * stored.
     */
    private fun onSeekPositionChanged(event: Event) {
        viewModel.isNextEpisodeAllowed.set(true)
        viewModel.isSkipIntroAllowed.set(true)
        clearSkipIntroFlag()
        clearNextEpisodeFlag()
        if (viewModel.isSkipIntroAutomatic.get()) {
            Log.e("difference in", "skip intro")
            viewModel.clearSkipIntroMarker()
        }
        if (viewModel.isNextEpisodeAutomatic.get()) {
            Log.e("difference in", "next episode")
            viewModel.clearNextEpisodeMarker()
        }
        // Outside ads, the watch time is logged before the positions are overwritten, and
        // savedPositionMs keeps the pre-seek point.
        if (!viewModel.hasAdsId) {
            baseVideoView.eventEmitter.emit("showMediaControls")
            viewModel.updateLogVideo()

            val preRollDuration = viewModel.adjustForPreRoll(event.getLongProperty("fromSeekPositionLong"))
            val preRollDuration2 = viewModel.adjustForPreRoll(event.getLongProperty("seekPositionLong"))

            viewModel.lastWatchTimeMs = preRollDuration
            viewModel.currentPositionMs = preRollDuration2
            viewModel.savedPositionMs = preRollDuration

            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.lastWatchTimeMs.toInt().toLong()))
            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.currentPositionMs.toInt().toLong()))

            viewModel.lastWatchTimeMs = viewModel.currentPositionMs
        }

        // This part runs even during ads. It ends with lastWatchTimeMs and currentPositionMs both
        // at the adjusted target. For example, a seek from 120000 to 300000 with no ads leaves
        // savedPositionMs at the adjusted 120000 and both others at the adjusted 300000.
        val preRollDuration3 = viewModel.adjustForPreRoll(event.getLongProperty("fromSeekPositionLong"))
        val preRollDuration4 = viewModel.adjustForPreRoll(event.getLongProperty("seekPositionLong"))

        viewModel.lastWatchTimeMs = preRollDuration3
        viewModel.currentPositionMs = preRollDuration4

        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.lastWatchTimeMs.toInt().toLong()))
        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.currentPositionMs.toInt().toLong()))

        viewModel.lastWatchTimeMs = viewModel.currentPositionMs
    }

    /**
     * isVideoPlayable is set on every progress event. All position, overlay and marker work is
     * skipped while stitched ads play.
     */
    private fun onPlayheadProgress(event: Event) {
        viewModel.isVideoPlayable.set(true)
        if (!viewModel.hasAdsId) {
            val d = viewModel.adjustForPreRoll(event.getLongProperty("playheadPositionLong"))

            viewModel.currentPositionMs = d
            viewModel.savedPositionMs = d
            // Update Previews
            if (viewModel.hasOverlays) {
                val model = viewModel
                val m = model.sponsorOverlays
                if (!m.isNullOrEmpty() && model.sponsorOverlays!!.size > 0) {
                    model.sponsorOverlays?.let { items ->
                        var showPreview = false
                        // Each overlay covers [start, endTime). The first match sets the preview
                        // image. Because showPreview never resets, isFullscreen ends true if any
                        // item matched. For example, with overlays [0,5000) and [10000,20000), a
                        // position of 12000 matches the second.
                        for (item in items) {
                            val overlayStart = item.start
                            val overlayEnd = item.endTime
                            if (d < overlayEnd && overlayStart <= d && !showPreview) {
                                model.previewSubtitle.set(item.image)
                                showPreview = true
                            }
                            model.isFullscreen.set(showPreview)
                        }
                    }
                }
            }
            val model = viewModel
            val newPosition = viewModel.adjustForPreRoll(event.getLongProperty("playheadPositionLong"))
            val markers = model.segmentMarkers
            if (markers != null) {
                Log.e("TestingSeeking", "position")
                Log.e("TestingSeeking", newPosition.toString())
                Log.e("TestingSeeking", "skipIntroRange")
                Log.e("TestingSeeking", markers.introRange.toString())
                val introRange = markers.introRange
                val inIntro = if (introRange != null) newPosition in introRange else false
                // Inside the intro range the skip overlay is flagged. The visible button also
                // needs isSkipIntroAllowed, which onSeekPositionChanged and leaving the range both
                // set back to true.
                if (inIntro) {
                    Log.e("TestingSeeking", "inSkipIntro true")
                    model.isSkipOverlayActive.set(true)
                    model.isInSkipIntro.set(true)
                    model.wasInSkipIntro = true
                    if (model.isSkipIntroAllowed.get()) {
                        model.isSkipIntroVisible.set(true)
                    }
                } else {
                    Log.e("TestingSeeking", "inSkipIntro false")
                    model.isSkipOverlayActive.set(false)
                    model.isInSkipIntro.set(false)
                    // Leaving the range after being inside it posts isSegmentFinished once.
                    // playbackObserver turns that into handleAutomaticMode.
                    if (model.wasInSkipIntro) {
                        model.isSegmentFinished.value = true
                        model.wasInSkipIntro = false
                    }
                    model.isSkipIntroVisible.set(false)
                    model.isSkipIntroAllowed.set(true)
                }
                val nextEpisodeRange = model.segmentMarkers!!.nextEpisodeRange
                val inNextEpisode = if (nextEpisodeRange != null) newPosition in nextEpisodeRange else false
                if (inNextEpisode) {
                    Log.e("TestingSeeking", "inNextEpisode true")
                    model.isNextEpisodeReady.set(true)
                    model.isInNextEpisode.set(true)
                    model.wasInNextEpisode = true
                    // nextEpisodeReached fires only once per arming of shouldNotifyNextEpisode,
                    // which the Next action re-arms.
                    if (model.shouldNotifyNextEpisode.get()) {
                        model.nextEpisodeReached.value = true
                        model.shouldNotifyNextEpisode.set(false)
                    }
                    if (model.isNextEpisodeAllowed.get()) {
                        model.isPlayNextVisible.value = true
                    }
                } else {
                    Log.e("TestingSeeking", "inNextEpisode false")
                    model.isNextEpisodeReady.set(false)
                    model.isInNextEpisode.set(false)
                    if (model.wasInNextEpisode) {
                        model.isSegmentFinished.value = true
                        model.wasInNextEpisode = false
                    }
                    model.isPlayNextVisible.value = false
                    model.isNextEpisodeAllowed.set(true)
                }
                // Consumes the flag armed by didSeekTo, so this recalculation runs on the first
                // progress event after each completed seek. Range ends are recorded first; an
                // absent range records 0.
                if (model.isRetryAvailable.get()) {
                    model.isRetryAvailable.set(false)
                    Log.e("difference", "checkAutomaticModeProgress")
                    val current = model.segmentMarkers
                    model.introEndMs = current?.introRange?.last ?: 0
                    model.outroEndMs = current?.nextEpisodeRange?.last ?: 0
                    if (model.isAdBreakActive.get() && model.isSkipOverlayActive.get()) {
                        val start = model.segmentMarkers?.introRange?.last?.toLong() ?: 0L
                        val diff = BrightCoveViewModel.getTimeDifference(start, newPosition)
                        // For a positive difference, the intro end becomes introEndMs +
                        // shortSkipDelayMs − diff. For example, 40000 + 5000 − 2000 = 43000. The
                        // range is marked automatic so the next seek clears it.
                        if (diff > 0) {
                            model.isSkipIntroAutomatic.set(true)
                            val delay = model.shortSkipDelayMs - diff
                            val updated = model.segmentMarkers
                            if (updated != null) {
                                val start2 = model.segmentMarkers?.introRange?.start ?: 0
                                val end2 = model.introEndMs + delay
                                updated.introRange = IntRange(start2, end2)
                            }
                        }
                        val timeLeft = model.segmentMarkers?.introRange?.last ?: 0
                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeft.toLong()))
                        model.handleAutomaticMode()
                    } else if (model.isAdBreakActive.get() && model.isNextEpisodeReady.get()) {
                        val start = model.segmentMarkers?.nextEpisodeRange?.last?.toLong() ?: 0L
                        val diff = BrightCoveViewModel.getTimeDifference(start, newPosition)
                        if (diff > 0) {
                            model.isNextEpisodeAutomatic.set(true)
                            // The next-episode range is extended the same way, using
                            // longSkipDelayMs and outroEndMs.
                            val delay = model.longSkipDelayMs - diff
                            val updated = model.segmentMarkers
                            if (updated != null) {
                                val start3 = model.segmentMarkers?.nextEpisodeRange?.start ?: 0
                                val end3 = model.outroEndMs + delay
                                updated.nextEpisodeRange = IntRange(start3, end3)
                            }
                        }
                        val timeLeft = model.segmentMarkers?.nextEpisodeRange?.last ?: 0
                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeft.toLong()))
                        model.handleAutomaticMode()
                    }
                } else {
                    // Without a pending recalculation, automatic mode is re-evaluated on every
                    // progress event. When a recalculation is pending but neither branch applies,
                    // that event skips it.
                    model.handleAutomaticMode()
                }
            }
        }
    }

    private fun onHeartbeatStopped(event: Event?) {
        Log.e(
            "GSC_HEARTBEAT_STOPPED",
            (event?.properties?.containsKey("gscMaxConcurrencyReachedMessage")).toString()
        )
        // Only a heartbeat stop without the max-concurrency message is handled here; the
        // max-concurrency case has its own handler. It is treated like completion, and the error
        // is shown if play-next is already pending.
        if (event?.properties != null &&
            !event.properties.containsKey("gscMaxConcurrencyReachedMessage")
        ) {
            viewModel.isPromoShown.set(true)

            onPlaybackEnded()
            clearNextEpisodeFlag()
            clearSkipIntroFlag()
            viewModel.isFullscreen.set(false)
            setControlsVisible(false)
            viewModel.isAutoAdvanceDone.set(true)
            viewModel.isBuffering.value = true
            viewModel.videoError.value = viewModel.isPlayNextPending
        }
    }

    /**
     * isPictureInPictureModeEnabled set here exempts the next showMediaControls from stopping
     * automatic mode. A playback bundle is posted unless the content is promotional.
     */
    private fun onExitPictureInPicture() {
        viewModel.isCastingNow.set(false)
        viewModel.isPictureInPictureModeEnabled.set(true)
        viewModel.updateLogVideo()
        if (!viewModel.isPromoContent.get()) {
            SharedEvents.event.value = viewModel.buildPlaybackBundle()
        }
        Log.e("PIP", "DID_EXIT_PICTURE_IN_PICTURE_MODE")
        // The control bar is rebuilt after picture-in-picture, so playback is resumed once the
        // next bar is created.
        emitter?.once("controlBarCreated") {
            ensurePlaying()
        }
        if (viewModel.isAdBreakActive.get()) {
            resumeAutomaticMode()
        }
    }

    /**
     * After super, the surface, render view and ExoPlayer of an ExoPlayer display are released.
     * Then the control bar is emptied, listeners are removed and the emitter is disabled and
     * stripped before baseVideoView is nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vddc = baseVideoView?.videoDisplay as ExoPlayerVideoDisplayComponent?
        if (vddc != null) {
            if (vddc.renderView != null) {
                vddc.renderView.surface.release()
                vddc.renderView.release()
            }
            if (vddc.exoPlayer != null) {
                vddc.exoPlayer.release()
            }
        }
        seekBarLayout = null
        previewSeekBar = null
        trackState = null
        adsComponent = null
        baseVideoView?.brightcoveMediaController?.brightcoveControlBar?.removeAllViews() // Detach buttons
        baseVideoView?.brightcoveMediaController?.removeListeners()
        emitter = null
        baseVideoView?.eventEmitter?.disable()
        baseVideoView?.eventEmitter?.off()
        baseVideoView = null
    }

    /**
     * onDestroyView runs before onDestroy, so baseVideoView is still set here. A failure at any
     * step inside the outer try skips every later step, apart from the ads cleanup, which has its
     * own try so the concurrency teardown can still run.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        previewChangeListener?.let {
            previewSeekBar?.removeOnPreviewChangeListener(it)
        }
        try {
            val component = baseVideoView?.videoDisplay?.playback as ExoMediaPlayback
            val listenersField: Field =
                ExoMediaPlayback::class.java.getDeclaredField("listeners")
            listenersField.isAccessible = true
            // Replacing the playback's private listener set by reflection drops every registered
            // playback listener at once.
            listenersField.set(component, emptySet<Any>())
            try {
                if (adsComponent != null) {
                    // Reads the ads component's insights reporter field by reflection; a null value skips every step
                    // below.
                    val monitorField: Field =
                        ads.control.SsaiComponent::class.java.getDeclaredField("adInsightsReporter")
                    monitorField.isAccessible = true
                    // When the reporter is set, its monitoring stops, its timer is cancelled and
                    // purged, and its view reference is dropped.
                    val monitor = monitorField.get(adsComponent) as insights.PlayerStateFlag?
                    if (monitor != null) {
                        monitor.getMonitor().stopMonitoring()
                        val timer = monitor.timer
                        if (timer != null) {
                            timer.cancel()
                            monitor.timer.purge()
                        }
                    }
                    if (monitor != null) {
                        monitor.videoView = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            baseVideoView?.setStreamConcurrencyEnabled(false)
            baseVideoView?.setStreamConcurrencySessionsListener(null)

            // null concurrencyClient in BaseVideoView via reflection
            val concurrencyClientField: Field =
                BaseVideoView::class.java.getDeclaredField("concurrencyClient")
            concurrencyClientField.isAccessible = true
            concurrencyClientField.set(baseVideoView, null)

        } catch (t: Throwable) {
            Log.e("TestingReflect", "$t")
            t.printStackTrace()
        }
    }

    /**
     * Handles didStop. When the fragment's state is already saved, playback is paused and stopped.
     * Otherwise the resume point and the pause, error and loading states are reset for a fresh
     * start.
     */
    private fun onRestoreFromBackground() {
        Log.e("isStateSaved", isStateSaved.toString())
        if (isStateSaved) {
            baseVideoView.pause()
            baseVideoView.stopPlayback()
        } else {
            viewModel.lastWatchTimeMs = viewModel.currentPositionMs
            viewModel.showPauseOverlay.value = false
            val model = viewModel
            model.isPlayNextPending = false
            model.isAutoAdvanceDone.set(false)
            model.videoError.value = false
            model.isLoadingState.set(false)
        }
    }

    /**
     * When playback has started outside ads and the player is not exiting, watch time is logged
     * and a bundle is posted (unless the content is promotional) without pausing here. In every
     * other case the player is paused.
     */
    final override fun onPause() {
        super.onPause()

        if (BrightCoveViewModel.isAdsIdEmpty &&
            BrightCoveViewModel.isPlaybackStarted.get() &&
            !BrightCoveViewModel.isExiting.get()
        ) {
            viewModel.updateLogVideo()
            if (!viewModel.isPromoContent.get()) {
                SharedEvents.event.value = viewModel.buildPlaybackBundle()
            }
        } else {
            baseVideoView?.pause()
        }
    }

    /**
     * Only acts outside ads while the player is not marked ready. The pause overlay is shown
     * unless the pause was automatic. Outside picture-in-picture, watch time is logged and a
     * bundle is posted unless the content is promotional or auto-advance is done.
     */
    private fun onMediaPaused() {
        if (!viewModel.hasAdsId && !viewModel.isPlayerReady.get()) {
            Log.e("TestingObserving", "emitEvent")
            viewModel.isSeekVisible.value = true
            val model = viewModel
            model.showPauseOverlay.value = !model.isAutoPaused
            if (!PictureInPictureManager.getInstance().isInPictureInPictureMode) {
                viewModel.updateLogVideo()
                if (!viewModel.isPromoContent.get() && !viewModel.isAutoAdvanceDone.get()) {
                    SharedEvents.event.value = viewModel.buildPlaybackBundle()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!shouldAutoStart()) {
            baseVideoView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping while in picture-in-picture, which isCastingNow tracks, finishes the activity
        // when the static isAdsIdEmpty flag is set.
        if (BrightCoveViewModel.isAdsIdEmpty && viewModel.isCastingNow.get()) {
            requireActivity().finish()
        }
    }

    /**
     * Loading is flagged before work starts. With JWT enabled and a fetch requested, the fetch
     * runs in viewModelScope, which outlives this view. Otherwise loadVideo runs directly. All
     * observers are bound to viewLifecycleOwner, so they stop with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideAllMarkers()
        val model = viewModel
        model.isLoadingState.set(true)
        if (model.isPlayerJwtEnabled() && model.shouldFetchJwt.get()) {
            model.viewModelScope.launch {
                model.fetchPlayerJwt()
            }
        } else {
            model.loadVideo()
        }
        viewModel.nextEpisodeReached.observe(viewLifecycleOwner, seekObserver)
        viewModel.isSegmentFinished.observe(viewLifecycleOwner, playbackObserver)
        viewModel.playerActions.observe(viewLifecycleOwner) { action: PlayerAction ->
            brightcoveEmitterObserver(action)
        }
    }

    /**
     * Maps each PlayerAction subtype to player commands. At most one branch runs per action, and
     * unknown subtypes are ignored.
     */
    fun brightcoveEmitterObserver(effect: PlayerAction) {
        // Restarts the player activity with the current position as lastWatchTime. Intent extras
        // are used when no args are given. should_fetch_jwt is false so the new instance skips the
        // JWT fetch. Exceptions are logged.
        if (effect is PlayerAction.BundleAction) {
            val args = effect.bundle
            var bundle: Bundle? = null

            Log.e("janeCalledFunction", "onRestartPlayerActivity")

            try {
                Log.e("janeNewActivity", "janeNewActivity")
                // finish only schedules the end of the activity, so requireActivity and its intent
                // extras stay usable below.
                activity?.finish()
                bundle = activity?.intent?.extras
                if (args != null) {
                    val content = args.getSerializable("content") as Content?
                    if (content != null) {
                        // The resume point is taken from savedPositionMs. For example, 125000
                        // becomes lastWatchTime 125000. When no content is found, null is written
                        // back under the same key.
                        content.lastWatchTime = viewModel.savedPositionMs.toInt()
                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(content.lastWatchTimePlayer.toLong()))
                    }
                    args.putSerializable("content", content)
                    args.putBoolean("should_fetch_jwt", false)
                } else if (bundle != null) {
                    val content = bundle.getSerializable("content") as Content?
                    if (content != null) {
                        content.lastWatchTime = viewModel.savedPositionMs.toInt()
                        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(content.lastWatchTimePlayer.toLong()))
                    }
                    bundle.putSerializable("content", content)
                    bundle.putBoolean("should_fetch_jwt", false)
                }
                val intent = Intent(requireActivity(), PlayerActivity::class.java)
                if (args != null) {
                    intent.putExtras(args)
                } else if (bundle != null) {
                    intent.putExtras(bundle)
                }

                // The restart uses no transition animation and clears activities above the target
                // player activity.
                requireActivity().overridePendingTransition(0, 0)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } catch (e: Exception) {
                Log.e("janeNewActivity", e.toString())
                e.printStackTrace()
            }

        } else if (effect is PlayerAction.Release) {
            // Posted only when the viewer leaves the video (resetPlayerState): the watched time is
            // logged, as a pause logs it, and the player closes.
            viewModel.updateLogVideo()
            onPlaybackEnded()
        } else if (effect is PlayerAction.Cancel) {
            // Stops playback, then removes queued videos from index 0 until the list is empty.
            baseVideoView.stopPlayback()
            while (baseVideoView.list.size > 0) {
                baseVideoView.remove(0)
            }
            baseVideoView.invalidate()
        } else if (effect is PlayerAction.Retry) {
            Log.e("janeCalledFunction", "onSeekAfterRetry")

            // Ads are disabled only around the seek and restart, then re-enabled. During ads the
            // saved position is used, otherwise the current one.
            baseVideoView.playbackController.setAdsDisabled(true)
            val d = if (viewModel.hasAdsId)
                viewModel.savedPositionMs
            else {
                viewModel.currentPositionMs
            }

            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(d.toInt().toLong()))

            baseVideoView.seekTo(d)
            baseVideoView.renderView?.visibility = View.VISIBLE
            baseVideoView.start()
            baseVideoView.playbackController.setAdsDisabled(false)
            onPostPlayback()
        } else if (effect is PlayerAction.ParamsAction) {
            emitter?.emit("seekControllerConfiguration", effect.params)
            baseVideoView.brightcoveMediaController.setShowHideTimeout(5000)
        } else if (effect is PlayerAction.Resume) {
            onCastingStateChanged()
        } else if (effect is PlayerAction.Back) {
            baseVideoView.pause()
            // The episodes dialog opens once the fragment is resumed, and only if it is not
            // already the current destination.
            lifecycleScope.launchWhenResumed {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id != R.id.fragmentEpisodesDialog) {
                    findNavController().navigate(R.id.action_open_episodes_dialog_fragment)
                }
            }
        } else if (effect is PlayerAction.FlagAction) {
            onOverlayVisibilityChanged(effect.position, effect.enabled)
        } else if (effect is PlayerAction.Refresh) {
            lifecycleScope.launchWhenResumed {
                findNavController().navigate(R.id.action_open_seasons_dialog_fragment)
            }
        } else if (effect is PlayerAction.Stop) {
            baseVideoView.pause()
        } else if (effect is PlayerAction.Previous) {
            baseVideoView.start()
        } else if (effect is PlayerAction.SeekTo) {
            // Jumps to the intro end, or to 0 when the content has no skip-intro data.
            baseVideoView.seekTo(viewModel.currentContent.value?.skipIntro?.skipIntroEnd?.toLong() ?: 0L)
        } else if (effect is PlayerAction.Next) {
            // Resets for the next item. Markers and prompts are cleared, controls are disabled,
            // and isFirstSeek and shouldNotifyNextEpisode are re-armed so the resume jump and the
            // next-episode notice can run again. When a current video exists, its cue points are
            // cleared and it is paused, cleared, stopped and hidden.
            val currentAudioState = trackState
            initTrackLoader(currentAudioState?.subtitleIndex ?: -1)
            refreshTracks()
            baseVideoView.brightcoveMediaController.brightcoveSeekBar.clearMarkers()
            clearNextEpisodeFlag()
            clearSkipIntroFlag()
            setControlBarEnabled(false)
            viewModel.isFullscreen.set(false)
            viewModel.isNoAds = false
            BrightCoveViewModel.isPlaybackStarted.set(false)
            viewModel.isFirstSeek.set(true)
            viewModel.isAutoNextPending.set(true)
            viewModel.shouldNotifyNextEpisode.set(true)
            BrightCoveViewModel.isExiting.set(false)
            if (baseVideoView.currentVideo != null) {
                baseVideoView.currentVideo.cuePoints.clear()
                baseVideoView.pause()
                baseVideoView.clear()
                baseVideoView.stopPlayback()
                baseVideoView.renderView?.visibility = View.GONE
            }
        } else if (effect is PlayerAction.PlayVideo) {
            val video = effect.video
            // Plays without SSAI. Ads are disabled, and cue points and poster properties are
            // stripped before the video is added directly.
            baseVideoView.playbackController.setAdsDisabled(true)
            Log.e("startVideo", "startVideo")
            video.cuePoints.clear()
            video.properties.remove("posterSources")
            video.properties.remove("stillImageUri")
            baseVideoView.add(video)
        } else if (effect is PlayerAction.PreloadVideo) {
            val video = effect.video
            // Plays through the SSAI component with ads enabled. The one-shot didSelectSource
            // listener runs onSsaiSourceSelected for this video only.
            baseVideoView.playbackController.setAdsDisabled(false)
            Log.e("startVideo", "startVideoWithSSAI")
            video.cuePoints.clear()
            video.properties.remove("posterSources")
            video.properties.remove("stillImageUri")
            val component: AbstractComponent? = adsComponent
            component?.addOnceListener("didSelectSource") {
                onSsaiSourceSelected()
            }
            adsComponent?.processVideo2(video)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(outState.getLong("position").toInt().toLong()))
        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(viewModel.currentPositionMs.toInt().toLong()))
        // Keeps a usable position. When super stored nothing or a value of 0 or less and the view
        // model has a positive position, that position is written instead. For example, 0 with
        // currentPositionMs 95000 stores 95000.
        if (outState.getLong("position") <= 0 && viewModel.currentPositionMs > 0) {
            outState.putLong("position", viewModel.currentPositionMs)
        }
        TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(outState.getLong("position").toInt().toLong()))
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores currentPositionMs from the saved position. A bundle without the key gives 0,
        // and a null bundle leaves the position unchanged.
        savedInstanceState?.let { outState ->
            viewModel.currentPositionMs = outState.getLong("position")
            TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MILLISECONDS.toMinutes(outState.getLong("position").toInt().toLong()))
        }
    }

    /**
     * Called for the Resume action.
     */
    abstract fun onCastingStateChanged()
    /**
     * Called on entering picture-in-picture, before restorePlayerLayout.
     */
    abstract fun updateVideoSize()
    abstract fun restorePlayerLayout()
    /**
     * Receives the result of refreshTracks.
     */
    abstract fun setAudioTracksAvailable(available: Boolean)
    /**
     * Called for FlagAction with its position and enabled value.
     */
    abstract fun onOverlayVisibilityChanged(position: Int, isVisible: Boolean)
    abstract fun setupMediaControls()
    /**
     * Called after onVideoSet builds cue points and again after each ad break.
     */
    abstract fun applyIntroMarkers()
    /**
     * Called on leaving picture-in-picture while an ad break is flagged.
     */
    abstract fun resumeAutomaticMode()
    abstract fun setupThumbnailView(thumbnailView: ThumbnailView, previewContainer: LinearLayout)
    abstract fun showControlBar()
    abstract fun enableSeekBar()
    /**
     * Called on completion, on a heartbeat stop and for the Release action.
     */
    abstract fun onPlaybackEnded()
    abstract fun hideAllMarkers()
    abstract fun setControlBarEnabled(enabled: Boolean)
    abstract fun setControlsVisible(visible: Boolean)
    abstract fun setAutoHideEnabled(enabled: Boolean)
    abstract fun hideMediaControlsView()
    /**
     * Started from onControlBarReady when the player is ready. stopAutomaticMode is called from
     * the media-control show and hide handlers.
     */
    abstract fun startAutomaticMode()
    abstract fun stopAutomaticMode()
}
