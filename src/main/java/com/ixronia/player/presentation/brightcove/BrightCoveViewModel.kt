/*
 * Holds the state of a video player screen and turns viewer and player events into commands for
 * the player view, which observes playerCommands and the many observable flags. Construction reads
 * the navigation arguments from the saved state, and applyContent derives the titles, resume
 * position, ads flags and repeating sponsor overlay windows from the content. loadVideo fetches
 * the playable video through the repository and posts PlayVideo or PreloadVideo. The episode
 * methods (playEpisode, advanceToNextEpisode, skipToNextEpisode) update the DataHelper queue, send
 * analytics and fetch the next content's details. updateLogVideo reports the watched range on a
 * background coroutine, and the companion flags are shared by every instance.
 */
package com.ixronia.player.presentation.brightcove

import strings.StringDecoder
import ads.timeline.Timeline2
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brightcove.player.model.Video
import com.google.gson.Gson
import com.ixronia.base.data.Resource
import com.ixronia.base.helpers.DataHelper
import com.ixronia.base.ui.BaseViewModel
import com.ixronia.player.R
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.LiveContent
import com.ixronia.player.data.models.Season
import com.ixronia.player.data.models.Series
import com.ixronia.player.data.models.VideoLog
import app.cuepoints.CuePointsUtils
import episodes.EpisodeListEvent
import app.ui.PendingEvents
import app.ui.ScreenState
import bindingadapters.SingleEventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repo.CategoryMapper
import app.brightcove.fragment.AppOverlay
import app.brightcove.fragment.FetchPlayerJwtCoroutine
import app.brightcove.fragment.PlayNextEpisodeCollector
import app.brightcove.fragment.SeasonEpisodesCoroutine
import kotlinx.coroutines.flow.FlowCollector
import app.hilt.PlayerAction
import app.player.dialog.QualitySelection
import video.data.VideoRepository
import app.util2.AppUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * repo supplies video resources, content details and watch-log uploads; dataHelper supplies
 * preferences and the episode queue; utilities supplies localized strings. savedStateHandle is
 * read only during init and is not kept.
 */
class BrightCoveViewModel(
    val repo: VideoRepository,
    val dataHelper: DataHelper,
    val utilities: AppUtils,
    savedStateHandle: SavedStateHandle,
    application: Application,
) : BaseViewModel(dataHelper, application) {

    // Delays used by the automatic skip / next-episode mode
    var shortSkipDelayMs: Int = 5_000
    /**
     * handleAutomaticMode reads only the short delays: shortSkipDelayMs while the skip-intro
     * button is visible, otherwise shortDelayMs.
     */
    var longSkipDelayMs: Int = 20_000
    var shortDelayMs: Int = 5_000
    var longDelayMs: Int = 20_000

    /**
     * New end points for clearNextEpisodeMarker and clearSkipIntroMarker, which keep a range's
     * start and replace its end. With the default 0, a range starting at 60000 becomes 60000..0,
     * which contains no values.
     */
    var outroEndMs = 0
    var introEndMs = 0

    val isPlayerReady = ObservableBoolean(false)

    /**
     * Starts as the localized automatic option with a null second value; preparePlayback resets it
     * to the same value on every call.
     */
    var qualityOption: QualitySelection = QualitySelection(utilities.getLocalizedString(R.string.auto_quality), null)

    /**
     * Kept so updateLogVideo starts an upload only when none is running, meaning the job is null
     * or no longer active.
     */
    var updateLogJob: Job? = null

    /**
     * Put in the log-upload coroutine's context, so an exception thrown there goes to this handler
     * and not to the thread's uncaught-exception handler.
     */
    val coroutineErrorHandler: CoroutineErrorHandler = CoroutineErrorHandler()

    /**
     * Intro and next-episode ranges. While this is null, the clear…Marker methods change nothing,
     * because their safe-call assignments are skipped.
     */
    var segmentMarkers: CuePointsUtils? = null

    /**
     * lateinit: advanceToNextEpisode reads it when the player is ready, so it must be assigned
     * before then or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var utiliteis: AppUtils

    @JvmField val metadataText = MutableLiveData("")
    @JvmField val episodeSubtitle = MutableLiveData("")
    @JvmField val isEpisodeView = ObservableBoolean(false)
    val isBuffering = MutableLiveData(false)
    val controlsVisible = MutableLiveData(false)
    val isFirstSegmentZero = ObservableBoolean(true)
    val isCastReady = ObservableBoolean(true)
    var currentVideo: Video? = null
    @JvmField val isFullscreen = ObservableBoolean(false)
    @JvmField val videoError = MutableLiveData(false)

    /**
     * 10 seconds, which is 10000 ms; sent as the seek step by requestSeekDefaults.
     */
    val seekDefaultMs = TimeUnit.SECONDS.toMillis(10L)

    @JvmField val episodeList = MutableLiveData<List<Episode>>()

    /**
     * applyContent sets hasAdsId only for a non-null, non-empty adsId and sets isNoAds to its
     * negation.
     */
    var hasAdsId: Boolean = false
    var hasOverlays: Boolean = false
    var isNoAds: Boolean = false

    /**
     * Passed unchanged, possibly null, in the BundleAction that preparePlayback sends when a plain
     * retry is not possible.
     */
    var playerExtras: Bundle? = null
    val isOverlayShown = ObservableBoolean(false)
    @JvmField val isOverlayHidden = ObservableBoolean(false)
    val shouldFetchJwt = ObservableBoolean(true)

    /**
     * Ad timeline. isPreRollEmpty treats null as empty, adjustForPreRoll returns the position
     * unchanged, and checkFirstSegmentZero keeps its last answer.
     */
    var preRollAds: Timeline2? = null

    /**
     * A Lazy, so callers use .value. It is computed once, on first access, from the preference and
     * from isLive as they stand then; later changes to either do not alter it.
     */
    val isQualitySelectorEnabled = lazy {
        dataHelper.prefs.preferences.getBoolean("USE_QUALITY_SELECTOR", false) && !isLive.get()
    }

    @JvmField val seriesTitle = ObservableField<String>()
    @JvmField val logoUrl = ObservableField<String>("")
    @JvmField val descriptionText = ObservableField("")
    val episodeNumberText = MutableLiveData<String>()
    val isPromoShown = ObservableBoolean(false)
    val isCastingNow = ObservableBoolean(false)
    val isPictureInPictureModeEnabled = ObservableBoolean(false)
    val isNextEpisodeHidden = ObservableBoolean(false)
    private val isPlayerReadyFlag = ObservableBoolean(false)
    @JvmField val isNextEnabled = MutableLiveData(false)
    @JvmField val isControlsVisible = ObservableBoolean(true)

    /**
     * Rebuilt by applyContent whenever the content has overlays, and emptied when moving to the
     * next episode.
     */
    var sponsorOverlays: ArrayList<AppOverlay>? = null

    @JvmField val isNextEpisodeReady = ObservableBoolean(false)
    val isSkipEnabled = MutableLiveData(false)
    val isProgressVisible2 = ObservableBoolean(true)
    @JvmField val isSkipOverlayActive = ObservableBoolean(false)
    @JvmField val isSkipLocked = ObservableBoolean(false)
    val isSkipIntroPending = ObservableBoolean(false)
    val isAutoNextPending = ObservableBoolean(false)
    val isSkipIntroVisible = ObservableBoolean(false)
    val isPlayNextVisible = MutableLiveData(false)
    val isNextEnabled2 = ObservableBoolean(true)
    var isReplaying: Boolean = false
    var isPromoTrailer: Boolean = false
    val isRetryAvailable = ObservableBoolean(false)
    @JvmField val isSeekVisible = MutableLiveData(false)
    @JvmField val previewTitle = ObservableField("")
    @JvmField val previewSubtitle = ObservableField("")
    @JvmField val isEpisodeLoaded = ObservableBoolean(false)
    @JvmField val isLive = ObservableBoolean(false)
    @JvmField val episodeTitle = MutableLiveData("")
    /**
     * Both advanceToNextEpisode and skipToNextEpisode turn this off.
     */
    val isAutoplayOn = MutableLiveData(true)

    val currentContent = MutableLiveData<Content>()
    val currentItem = MutableLiveData<Item>()
    @JvmField val seasonLabel = ObservableField<String>()

    /**
     * Comes from the "episode_position" argument, defaulting to 0. playEpisode replaces it, each
     * advance or skip adds 1, and buildPlaybackBundle writes it out for episodes.
     */
    var episodePosition = 0
    @JvmField val episodeIndexLive = MutableLiveData(0)

    /**
     * applyContent starts all three at lastWatchTimePlayer. updateLogVideo reports lastWatchTimeMs
     * as the start of the watched range and currentPositionMs as its end.
     */
    var currentPositionMs = 0L
    var lastWatchTimeMs = 0L
    var savedPositionMs = 0L

    val isDrmError = ObservableBoolean(false)
    val isVideoPlayable = ObservableBoolean(false)
    var isPlayNextPending: Boolean = false
    @JvmField val isLoadingState = ObservableBoolean(false)

    @JvmField val seasonList = MutableLiveData<List<Season>>()

    @DrawableRes
    @JvmField val placeholderRes: Int = R.drawable.placeholder_landscape

    val isPromoContent = ObservableBoolean(false)
    @JvmField val isCastActive = ObservableBoolean(false)
    val hasTimeline = ObservableBoolean(false)

    @JvmField val navigationEvents = SingleEventLiveData<EpisodeListEvent>()
    /**
     * Same object as navigationEvents, so an event set through either is seen by observers of
     * both.
     */
    val episodeDialogEvents: SingleEventLiveData<EpisodeListEvent> = navigationEvents
    @JvmField val playerCommands = SingleEventLiveData<PlayerAction>()
    /**
     * Same object as playerCommands.
     */
    val playerActions: SingleEventLiveData<PlayerAction> = playerCommands

    @JvmField val hasMultipleSeasons = ObservableBoolean()
    @JvmField val currentSeason = MutableLiveData<Season>()
    private val selectedIndex = ObservableInt(0)

    val isAdBreakActive = ObservableBoolean(false)
    /**
     * When false, handleAutomaticMode returns without posting anything.
     */
    val isAutomaticMode = ObservableBoolean(true)
    var isVideoEnded: Boolean = false

    /** Set on the player's fragmentStarted event. */
    val hasStarted = ObservableBoolean(false)
    /** Set when playback ended (completion, heartbeat loss, HTTP 403); cleared when the player stops in the foreground. */
    @JvmField val isAutoAdvanceDone = ObservableBoolean(false)
    /** The resume seek to lastWatchTimePlayer after the first ad break is still due. */
    val isFirstSeek = ObservableBoolean(true)
    /** nextEpisodeReached fires only while this is set; it is cleared when it fires. */
    val shouldNotifyNextEpisode = ObservableBoolean(true)
    val isSkipIntroAllowed = ObservableBoolean(true)
    val isNextEpisodeAllowed = ObservableBoolean(true)
    /** Set when the automatic countdown widened the intro / next-episode range. */
    val isSkipIntroAutomatic = ObservableBoolean(false)
    val isNextEpisodeAutomatic = ObservableBoolean(false)
    /** Whether the playhead is inside the intro / next-episode range, and whether it was at the last progress event. */
    val isInSkipIntro = ObservableBoolean(false)
    val isInNextEpisode = ObservableBoolean(false)
    var wasInSkipIntro: Boolean = false
    var wasInNextEpisode: Boolean = false
    /** Posted when the playhead leaves the intro or next-episode range. */
    val isSegmentFinished = MutableLiveData<Boolean>()
    /** Posted once when the playhead enters the next-episode range. */
    val nextEpisodeReached = MutableLiveData<Boolean>()
    val showPauseOverlay = MutableLiveData(false)
    /** Set when the app paused playback itself, so no pause overlay is shown. */
    var isAutoPaused: Boolean = false
    /** Set when this player was started from outside the app; with isOpenedExternally, ending playback returns to the launcher task. */
    val isExternalLaunch = ObservableBoolean(false)

    /** The viewer pressed play/pause: a pause from here is the viewer's own, so its overlay shows. */
    fun onPlayPauseClicked() {
        isAutoPaused = false
    }

    /**
     * Set in init from the Episode's own seasonNumber, falling back to the saved season's.
     * loadSeasons then picks the season whose season_number equals it.
     */
    var seasonNumber: String? = null
    var contentType: String? = null

    /**
     * Reads the screen's arguments from savedStateHandle by key. A missing argument leaves the
     * matching field at its default.
     */
    init {
        if (currentContent.value == null) {
            val content: Content? = savedStateHandle["content"]
            val item: Item? = savedStateHandle["item"]
            val logo: String? = savedStateHandle["logo"]
            val isPromo: Boolean? = savedStateHandle["is_promo"]
            val season: Season? = savedStateHandle["season"]
            val positionEp: Int? = savedStateHandle["episode_position"]
            // A missing position leaves episodePosition at 0.
            positionEp?.let { episodePosition = it }
            val tokenJWT: Boolean? = savedStateHandle["should_fetch_jwt"]
            // A missing flag leaves shouldFetchJwt at its default of true.
            tokenJWT?.let {
                Log.e("tokenJWT", "$it")
                shouldFetchJwt.set(it)
            }
            // A missing promo flag counts as false.
            isPromoContent.set(isPromo ?: false)
            season?.let {
                Log.e("Testing", "Season")
                Log.e("Testing", it.season_number)
                currentSeason.value = it
            }
            Log.e("TestingPromo", "isPromoContentInBrightcove")
            Log.e("TestingPromo", "$isPromo")
            logo?.let { logoUrl.set(it) }
            item?.let { currentItem.value = it }

            if (content is Episode) {
                // Must be set before applyContent, because seriesTitle is built from it. If both
                // sources are null, string concatenation puts the text "null" into the title.
                seasonNumber = content.seasonNumber ?: currentSeason.value?.season_number
            }
            contentType = content?.let { it.type }
            // Live content is recognised only by its type. isLive then keeps the video out of
            // watch logs and out of the retry path in preparePlayback.
            isLive.set(content is LiveContent)
            applyContent(content)
        }
    }

    /** The player hid its media controls. */
    fun handleControlsHidden() {
        controlsVisible.value = false
    }

    /** Drops the intro / next-episode ranges; they are built again when the next video is set. */
    fun clearCuePoints() {
        segmentMarkers = null
    }

    /**
     * Called after onSkipOrNextClicked moves to the next episode. It also unlocks the skip
     * control.
     */
    fun clearNextEpisodeMarker() {
        isSkipLocked.set(false)
        segmentMarkers?.nextEpisodeRange =
            IntRange(segmentMarkers?.nextEpisodeRange?.start ?: 0, outroEndMs)
    }

    /**
     * Called after onSkipOrNextClicked skips the intro. It hides the skip overlay and ends the
     * intro range at introEndMs.
     */
    fun clearSkipIntroMarker() {
        isSkipOverlayActive.set(false)
        segmentMarkers?.introRange =
            IntRange(segmentMarkers?.introRange?.start ?: 0, introEndMs)
    }

    /**
     * A null input changes nothing. Otherwise it stores the content and derives the resume
     * position, ads flags, overlay windows, title texts and metadata line from it.
     */
    fun applyContent(incoming: Content?) {
        incoming?.let { content ->

            currentContent.value = content
            // isAdsIdEmpty lives in the companion, so the last applied content sets it for every
            // instance.
            isAdsIdEmpty = content.adsId.isNullOrEmpty()
            // A missing lastWatchTimePlayer gives 0, so playback and the watch log start from the
            // beginning.
            lastWatchTimeMs = currentContent.value?.lastWatchTimePlayer?.toLong() ?: 0L
            currentPositionMs = currentContent.value?.lastWatchTimePlayer?.toLong() ?: 0L
            savedPositionMs = currentContent.value?.lastWatchTimePlayer?.toLong() ?: 0L

            splitMinutesSeconds(currentPositionMs.toInt().toLong())

            // Decides PlayVideo versus PreloadVideo indirectly, since loadVideo checks the same
            // adsId.
            hasAdsId = currentContent.value?.adsId != null && !TextUtils.isEmpty(currentContent.value?.adsId)
            hasOverlays = (currentContent.value?.overlaysList?.size ?: 0) > 0
            Log.e("hasOverlay", "$hasOverlays")
            if (!hasAdsId)
                isNoAds = true
            else
                isNoAds = false
            descriptionText.set(content.description)
            // Overlays are expanded into a list of absolute start/end windows only when the
            // content has at least one overlay.
            if (hasOverlays && currentContent.value != null) {
                val overlaysList = currentContent.value!!.overlaysList
                if (overlaysList.isNotEmpty() && currentContent.value!!.overlaysList.size > 0) {
                    sponsorOverlays = ArrayList()
                    currentContent.value!!.overlaysList.forEachIndexed { _, position ->
                        splitMinutesSeconds(position.startTime.toLong())
                        splitMinutesSeconds(position.duration.toLong())
                        splitMinutesSeconds(position.interval.toLong())

                        // Number of times the overlay repeats over the content duration
                        val reruns =
                            currentContent.value?.duration?.div(position.interval)?.roundToInt() ?: 0
                        // The range 0..reruns is inclusive, so it makes reruns + 1 windows. With a
                        // duration of 600 and an interval of 120, reruns is 5 and six windows are
                        // added.
                        for (j in 0..reruns) {
                            // The first window starts at startTime itself; every later window
                            // follows the formula in the else branch.
                            if (j == 0) {
                                val start = position.startTime
                                val end = position.duration + start
                                sponsorOverlays?.add(AppOverlay(start, end, position.sponsorImage))

                                Log.e("overlay", "startTime")
                                splitMinutesSeconds(start.toLong())
                                Log.e("overlay", "EndTime")
                                splitMinutesSeconds(end.toLong())
                            } else {
                                val intervalOffset = position.interval * j
                                val durationOffset = j * position.duration
                                // Window j starts j × (interval + duration) after the first, so
                                // the interval is measured from the end of the previous window.
                                // For startTime 10, duration 5 and interval 120, the windows are
                                // 10..15, 135..140 and 260..265.
                                val start = position.startTime + intervalOffset + durationOffset
                                val end = position.startTime + position.duration + intervalOffset + durationOffset
                                sponsorOverlays?.add(AppOverlay(start, end, position.sponsorImage))

                                Log.e("overlay", "startTime")
                                splitMinutesSeconds(start.toLong())
                                Log.e("overlay", "EndTime")
                                splitMinutesSeconds(end.toLong())
                            }
                        }
                    }
                }
            }

            val isEpisode = content is Episode
            if (isEpisode) {
                val episode = content
                episodeNumberText.value = dataHelper.getQueuedItemAt(episode.episodeNumber)

                // Gives "seriesName: <season label><seasonNumber> | <episode
                // label><episodeNumber>", using the seasonNumber set in init or loadSeasons.
                seriesTitle.set(
                    episode.seriesName + ": " + utilities.getLocalizedString(
                        R.string.s_s) + seasonNumber + " | " + utilities.getLocalizedString(
                        R.string.episode) + episode.episodeNumber)
                isEpisodeView.set(true)
                episodeSubtitle.value =
                    episode.seasonName + " | " + utilities.getLocalizedString(R.string.episode) + episode.episodeNumber
                episodeTitle.value = episode.seriesName
                // Marks this episode as the current season's default by changing the held Season
                // object in place; the LiveData is not set again.
                currentSeason.value?.defaultEpisode = (episode)
            } else {
                seriesTitle.set(content.name)
                episodeNumberText.value = ""
                isEpisodeView.set(false)
                episodeTitle.value = content.name
            }

            // The metadata line is "<type name> | <genres>", with the type name taken from
            // contentType.
            metadataText.value = "${
                content.getTypeName(
                    contentType, getApplication<Application>().applicationContext)
            } | ${content.getGenresString(getApplication<Application>().applicationContext)}"
        }
    }

    /**
     * True when there is no timeline, no adPods list, or an empty list.
     */
    fun isPreRollEmpty(): Boolean {
        Log.e("preRoll", "${preRollAds !== null}")
        Log.e("preRoll", "${preRollAds?.adPods !== null}")

        Log.e("preRoll", "${preRollAds?.adPods?.size}")
        Log.e("preRoll", "${preRollAds?.adPods == null || preRollAds?.adPods?.size == 0}")
        return preRollAds?.adPods == null || preRollAds?.adPods?.size == 0
    }

    /**
     * Sends the player a 10000 ms seek step with relative seeking turned off; the keys are the
     * strings the player side reads.
     */
    fun requestSeekDefaults() {
        playerCommands.value = PlayerAction.ParamsAction(
            hashMapOf<String, Any>("seekDefaultLong" to seekDefaultMs,
                "seekRelativeEabled" to false)
        )
    }

    /**
     * Sends a WatchContent analytics event. percentage is a fraction: 300 watched of 1200 gives
     * 0.25, not 25. A zero totalDuration gives a NaN or infinite float instead of an exception.
     * Optional keys are added only when their values exist.
     */
    fun logWatchContent(totalDuration: Float, watchedDuration: Float) {
        val percentage = watchedDuration / totalDuration
        val paramsMap = HashMap<EventParameter, Any>()

        if (currentItem.value?.id != null) {
            paramsMap[EventParameter.ContentId] = currentItem.value?.id!!
        }
        if (currentVideo?.name != null) {
            paramsMap[EventParameter.ContentName] = currentVideo?.name!!
        }
        if (currentItem.value?.type != null) {
            paramsMap[EventParameter.ContentType] = currentContent.value?.type!!
        }
        if (currentItem.value?.getGenresString(
                getApplication<Application>().applicationContext) != null) {
            paramsMap[EventParameter.ContentGenre] =
                currentItem.value?.getGenresString(getApplication<Application>().applicationContext)!!
        }
        paramsMap[EventParameter.Duration] = totalDuration
        paramsMap[EventParameter.Percentage] = percentage
        if (currentContent.value is Episode) {
            paramsMap[EventParameter.EpisodeNo] = (currentContent.value as Episode).episodeNumber
        }
        AnalyticsDispatcher.dispatch(
            EventRecord(
                AnalyticsEvent.WatchContent,
                paramsMap
            )
        )
    }

    /**
     * Requires currentContent with a duration, or the !! throws. It logs the range from
     * lastWatchTimeMs to the current position clamped to the duration. For example,
     * lastWatchTimeMs 30000 and position 45000 log 30000..45000, while a position at or before
     * 30000 returns without logging.
     */
    fun updateLogVideo() {
        val endTime = if (currentPositionMs.toFloat() > currentContent.value?.duration!!) {
            currentContent.value?.duration!!.toInt()
        } else {
            currentPositionMs.toInt()
        }
        if (lastWatchTimeMs.toInt() >= endTime) {
            return
        }

        // Promo and live content are never logged.
        if (!isPromoContent.get() && !isLive.get()) {
            val logVideo = VideoLog(
                currentContent.value?.id,
                contentType,
                lastWatchTimeMs.toInt(),
                endTime
            )
            splitMinutesSeconds(logVideo.endTime.toLong())

            // This try only covers launching the job and setting the event. Exceptions inside the
            // coroutine go to coroutineErrorHandler instead.
            try {
                // Also needs the shared isCastEnabled flag on and no cast session in progress.
                if (!isLive.get() && !isPromoContent.get() && isCastEnabled && !isCastingNow.get()) {
                    Log.e("TestingCastUpdate", "updateLogVideo from brightcove")
                    // While an earlier upload is still active, this range is not sent; it is not
                    // queued either.
                    if (updateLogJob == null || updateLogJob?.isActive == false) {
                        // Runs in GlobalScope on the IO dispatcher, so the upload outlives this
                        // ViewModel. Collecting the flow is what triggers the request.
                        updateLogJob = GlobalScope.launch(Dispatchers.IO + coroutineErrorHandler) {
                            repo.sendVideoLog(logVideo).collect {}
                        }
                    }
                    // Set to Idle whenever this branch runs, without waiting for the upload to
                    // finish.
                    PendingEvents.event.value = ScreenState.Idle
                }
            } catch (exception: Exception) {
                Log.e("logVideoTimeException", "$exception")
                exception.printStackTrace()
            }
        }
    }

    /**
     * Logs watch progress, then looks up the queued next item for the current episode number. It
     * plays that item if found; otherwise, and always for non-episodes, it posts Cancel.
     */
    fun notifyEpisodeChanged() {
        currentContent.value?.let {
            logWatchContent(it.duration, currentPositionMs.toFloat())
        }
        val nextId = (currentContent.value as? Episode)?.episodeNumber?.let {
            dataHelper.getQueuedItemAt(it)
        }
        nextId?.let(::playNextEpisode) ?: playerCommands.setValue(PlayerAction.Cancel)
    }

    /**
     * Updates the flag only when a first ad pod exists; an offset of 0 means that pod plays at the
     * start. Otherwise it returns the last value, which starts as true.
     */
    fun checkFirstSegmentZero(): Boolean {
        if (preRollAds != null && preRollAds?.adPods != null) {
            if (preRollAds!!.adPods!!.getOrNull(0) != null) {
                isFirstSegmentZero.set(preRollAds!!.adPods!![0]?.offset == 0L)
            }
        }
        return isFirstSegmentZero.get()
    }

    /**
     * adTagUrl is captured before the load, so only the adsId at call time picks between PlayVideo
     * and PreloadVideo. The repository callback drives the loading, error and command state.
     */
    fun loadVideo() {
        val adTagUrl = currentContent.value?.adsId
        isLoadingState.set(false)

        currentContent.value?.let {
            repo.loadVideoResource(it) { resource ->
                if (resource is Resource.Loading) {
                    playerCommands.value = PlayerAction.Loading
                    isLoadingState.set(true)
                } else if (resource is Resource.Success) {
                    // On success it stores the video, sends a LoadContent event with whichever
                    // optional fields exist, then posts the play command.
                    currentVideo = resource.data
                    val paramsMap = HashMap<EventParameter, Any>()
                    if (currentItem.value?.id != null) {
                        paramsMap[EventParameter.ContentId] = currentItem.value?.id!!
                    }
                    if (currentVideo?.name != null) {
                        paramsMap[EventParameter.ContentName] = currentVideo?.name!!
                    }
                    if (currentItem.value?.type != null) {
                        paramsMap[EventParameter.ContentType] = currentContent.value?.type!!
                    }
                    if (currentItem.value?.getGenresString(
                            getApplication<Application>().applicationContext) != null) {
                        paramsMap[EventParameter.ContentGenre] =
                            currentItem.value?.getGenresString(getApplication<Application>().applicationContext)!!
                    }
                    if (currentContent.value is Episode) {
                        paramsMap[EventParameter.EpisodeNo] = (currentContent.value as Episode).episodeNumber
                    }
                    AnalyticsDispatcher.dispatch(
                        EventRecord(
                            AnalyticsEvent.LoadContent,
                            paramsMap
                        )
                    )
                    if (adTagUrl.isNullOrEmpty()) {
                        // resource.data!! throws if a success carries no data.
                        playerCommands.value = PlayerAction.PlayVideo(resource.data!!)
                    } else {
                        playerCommands.value = PlayerAction.PreloadVideo(resource.data!!)
                    }
                    isLoadingState.set(false)
                } else if (resource is Resource.Failure) {
                    // Only videoError and the loading flag change on failure; no player command is
                    // posted.
                    videoError.value = true
                    isLoadingState.set(false)
                }
            }
        }
    }

    /**
     * Skips the intro when its button is visible, or when a skip is pending and the player is
     * ready. Otherwise it goes to the next episode when that is ready, or when an auto-next is
     * pending and the player is ready; otherwise it does nothing. Example: skip not visible, skip
     * pending with the player not ready, and next ready leads to the next episode.
     */
    fun onSkipOrNextClicked() {
        if (!isSkipIntroVisible.get()) {
            if (!isSkipIntroPending.get() || !isPlayerReady.get()) {
                if (!isNextEpisodeReady.get() && (!isAutoNextPending.get() || !isPlayerReady.get())) {
                    return
                }
                Log.e("difference", "onNextEpisodeClicked")
                advanceToNextEpisode()
                clearNextEpisodeMarker()
                return
            }
        }
        Log.e("difference", "onSkipIntroClicked")
        skipIntro()
        clearSkipIntroMarker()
    }

    /**
     * With no current content, the bundle comes back empty.
     */
    fun buildPlaybackBundle(): Bundle {
        return Bundle().also { bundle ->
            currentContent.value?.let { content ->

                if (currentItem.value?.id != null) {
                    bundle.putString("parent_content_id", currentItem.value?.id)
                }

                // LOG_TIME is currentPositionMs truncated to Int; negative values are left out of
                // the bundle.
                val logTimeSec = currentPositionMs.toInt()
                if (logTimeSec > -1) {
                    bundle.putInt("LOG_TIME", logTimeSec)
                }

                bundle.putFloat("duration", content.duration)

                if (content is Episode) {
                    bundle.putSerializable("default_episode", content)
                    // A null episode name is stored as a single space.
                    bundle.putString("episode_name", content.name ?: " ")
                    bundle.putInt("episode_number", content.episodeNumber)
                    bundle.putSerializable("CURRENT_SEASON", currentSeason.value)
                    currentSeason.value?.season_number?.let {
                        bundle.putString("season_number", it)
                    }
                    bundle.putInt("episode_position", episodePosition)
                    bundle.putString("episode_id", content.id)
                }
            }
        }
    }

    /**
     * Delegates to the timeline's segment mapping; without a timeline the position comes back
     * unchanged.
     */
    fun adjustForPreRoll(positionMs: Long): Long {
        return preRollAds?.getPositionInSegment(positionMs) ?: positionMs
    }

    /**
     * Posts a FlagAction whose flag is true only during an ad break while skip-intro or
     * next-episode is showing. The delay is shortSkipDelayMs when skip-intro is visible, else
     * shortDelayMs, which is 5000 ms for both by default.
     */
    fun handleAutomaticMode() {
        Log.e("difference", "handleAutomaticMode")
        if (!isAutomaticMode.get()) return

        playerCommands.value =
            PlayerAction.FlagAction(isAdBreakActive.get() && (isSkipIntroVisible.get() || isNextEpisodeReady.get()),
                if (isSkipIntroVisible.get()) shortSkipDelayMs else shortDelayMs)
    }

    /** Fetches the player JWT; a success stores it and loads the video. */
    suspend fun fetchPlayerJwt() = FetchPlayerJwtCoroutine(this).fetch()

    /**
     * Off unless the preference is set.
     */
    fun isPlayerJwtEnabled(): Boolean {
        return dataHelper.prefs.preferences.getBoolean("USE_PLAYER_JWT_KEY", false)
    }

    /**
     * Load seasons for the current series and request the episodes of the current season.
     */
    fun loadSeasons() {
        // Does nothing unless the current item is a Series that has seasons.
        val currentItem = currentItem.value
        if (currentItem == null || currentItem !is Series) return

        val seasons = currentItem.seasons ?: return

        seasonList.value = seasons
        hasMultipleSeasons.set(seasons.size > 1)

        // first throws NoSuchElementException when no season matches seasonNumber, including when
        // seasonNumber is null.
        val selected: Season = seasons.first { it.season_number == seasonNumber }

        currentSeason.value = selected
        // Puts the chosen season number back onto the current content, which must be an Episode
        // for that cast to succeed.
        seasonNumber = selected.season_number
        (currentContent.value as Episode).seasonNumber = currentSeason.value?.season_number

        // trim with it <= ' ' removes leading and trailing spaces and control characters. A null
        // name falls back to the localized seasons label.
        seasonLabel.set(selected.name?.trim { it <= ' ' } ?: utilities.getLocalizedString(R.string.seasons))

        val seasonId: String = selected.id
        val contentId = currentContent.value?.id ?: ""
        val type = this.currentItem.value?.type ?: ""

        // The list is emptied and loading shown before the fetch, so the previous season's
        // episodes are not shown meanwhile.
        isLoadingState.set(true)
        episodeList.value = emptyList()

        viewModelScope.launch {
            // This runs on viewModelScope, so the result is dropped if the ViewModel is cleared
            // before the fetch returns.
            // The season fetch: the episodes in number order, and the playing one's row for the list to scroll to.
            SeasonEpisodesCoroutine(this@BrightCoveViewModel, contentId, seasonId, type).fetch()
            // Runs on the same coroutine only after the fetch returns.
            isLoadingState.set(false)
        }
    }

    /**
     * Reset player state when leaving the current video.
     */
    fun resetPlayerState() {
        // Logs watch progress, then posts Release, Loading and Cancel in that order.
        currentContent.value?.let { logWatchContent(it.duration, currentPositionMs.toFloat()) }
        playerCommands.value = PlayerAction.Release
        playerCommands.value = PlayerAction.Loading
        playerCommands.value = PlayerAction.Cancel
    }

    /**
     * Play an episode from the visible list.
     */
    fun playEpisode(episode: Episode, position: Int) {
        // If same episode is already current -> only close the dialog and exit
        val currentId = currentContent.value?.id
        // Choosing the episode that is already playing only closes the dialog.
        if (currentId != null && currentId == episode.id) {
            navigationEvents.value = EpisodeListEvent.DialogEvent
            return
        }

        episodePosition = position
        navigationEvents.value = EpisodeListEvent.DialogEvent

        val list = episodeList.value
        if (!list.isNullOrEmpty()) {
            // Build map of available assets keyed by episode number
            val availableMap = hashMapOf<Int, String>().apply {
                for (ep in list) {
                    // The queue keeps episodes that have an asset and whose episodeNumber is at
                    // least position. Example: position 3 and episodes 1–6 where only 5 lacks an
                    // asset give the map {3, 4, 6}.
                    if (!TextUtils.isEmpty(ep.asset_id) && ep.episodeNumber >= position) {
                        put(ep.episodeNumber, ep.id)
                    }
                }
            }
            // replace DataHelper queue map
            dataHelper.queueMap = HashMap(availableMap)
            // Saves the new queue as Gson JSON in preferences under a key produced by
            // StringDecoder.
            dataHelper.queueMap?.let { m ->
                val prefs = dataHelper.prefs
                val json: String = Gson().toJson(m)
                prefs.preferences.edit().putString(StringDecoder.decode(-21596357555287L), json).apply()
            }
        }

        // Next is posted before the new episode's details are requested.
        playerCommands.value = PlayerAction.Next
        if (episodeList.value != null) {
            if (currentContent.value?.id == episode.id) return
            episodeNumberText.value = dataHelper.getQueuedItemAt(episode.episodeNumber) ?: ""

            playNextEpisode(episode.id)

            // Sends a StartContent event tagged with entry point "Player" and the episode number.
            val template = CategoryMapper.buildEpisodeParams(episode, currentItem.value)
            template[EventParameter.EntryPoint] = "Player"
            template[EventParameter.EpisodeNo] = episode.episodeNumber

            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.StartContent,
                    template
                )
            )
        }
    }

    /**
     * The season must be one of the current Series' seasons, since loadSeasons selects by
     * season_number. Loaded is posted once loadSeasons returns, which can be before the episode
     * fetch finishes.
     */
    fun selectSeason(season: Season) {
        currentSeason.value = season
        seasonNumber = season.season_number
        seasonLabel.set(season.name?.trim { it <= ' ' } ?: utilities.getLocalizedString(R.string.seasons))
        loadSeasons()
        navigationEvents.value = EpisodeListEvent.Loaded
    }

    /**
     * Unlike skipToNextEpisode, it also raises isAdBreakActive and sends a watch log when the
     * player is ready on a device that is not leanback.
     */
    fun advanceToNextEpisode() {
        // Hide Next / Skip controls immediately
        isNextEpisodeReady.set(false)
        isSkipIntroVisible.set(false)
        isSkipIntroPending.set(false)
        isAutoNextPending.set(false)
        if (!isAdBreakActive.get()) {
            isAdBreakActive.set(true)
        }
        isAutoplayOn.value = false
        if (isPlayerReady.get()) {
            if (!utiliteis.isLeanbackDevice()) {
                updateLogVideo()
            }
        }
        // The position moves on first, then Next is posted, and notifyEpisodeChanged picks the
        // queued episode.
        episodePosition++
        sponsorOverlays?.clear()
        playerCommands.value = PlayerAction.Next
        notifyEpisodeChanged()
    }

    /**
     * Without an active, connected network it returns after resetting the quality choice and
     * changes nothing else.
     */
    fun preparePlayback() {
        qualityOption = QualitySelection(utilities.getLocalizedString(R.string.auto_quality), null)
        val application: Context = getApplication<Application>()
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            return
        }
        isLoadingState.set(true)
        isBuffering.value = true
        if (currentContent.value == null) {
            playerCommands.value = PlayerAction.Cancel
        } else {
            Log.e("isVideoAvailable", (currentVideo != null).toString())
            // Retry is used only when a video is loaded, playable, free of DRM errors and not
            // live. Every other case sends the saved playerExtras so the player starts again from
            // them.
            if (currentVideo != null && isVideoPlayable.get() && !isDrmError.get() && !isLive.get()) {
                playerCommands.value = PlayerAction.Retry
            } else {
                playerCommands.value = PlayerAction.BundleAction(playerExtras)
            }
        }
    }

    /**
     * Sends the SkipIntro event and seeks to skipIntroEnd when the content has skip-intro data.
     * The buffering and ad-break flags are set either way.
     */
    fun skipIntro() {
        isSkipIntroVisible.set(false)
        if (!isAdBreakActive.get()) {
            isAdBreakActive.set(true)
        }

        isBuffering.value = true
        AnalyticsDispatcher.dispatch(
            EventRecord(AnalyticsEvent.SkipIntro)
        )
        currentContent.value?.let { content ->
            content.skipIntro?.let { intro ->
                playerCommands.value = PlayerAction.SeekTo(intro.skipIntroEnd.toLong())
            }
        }
    }

    /**
     * Skip to the next episode queued in DataHelper.
     */
    fun skipToNextEpisode() {
        // Hide Next / Skip controls immediately
        isNextEpisodeReady.set(false)
        isSkipIntroVisible.set(false)
        isSkipIntroPending.set(false)
        isAutoNextPending.set(false)
        isAutoplayOn.value = false
        // Unlike advanceToNextEpisode, this leaves isAdBreakActive as it is and sends no watch
        // log.
        episodePosition++
        sponsorOverlays?.clear()
        playerCommands.value = PlayerAction.Next
        notifyEpisodeChanged()
    }

    /**
     * With contentType known, it fetches the content details on viewModelScope and hands them to
     * PlayNextEpisodeCollector. Without it, the fetch is not started and only isPlayNextPending is
     * set.
     */
    fun playNextEpisode(contentId: String) {
        if (contentType != null) {
            try {
                viewModelScope.launch {
                    repo.getContentDetails(contentId, contentType.toString())
                        .collect(PlayNextEpisodeCollector(FlowCollector { }, this@BrightCoveViewModel))
                }
            } catch (exception: Exception) {
                // Only failures while launching reach this catch; errors inside the flow surface
                // in the coroutine.
                exception.printStackTrace()
            }
        } else {
            isPlayNextPending = true
        }
    }

    /**
     * Companion values are static, so they are shared by all instances for the life of the
     * process.
     */
    companion object {
        var isAdsIdEmpty: Boolean = false
        /**
         * updateLogVideo sends logs only while this is true.
         */
        var isCastEnabled: Boolean = true
        val isCastConnected = ObservableBoolean(false)
        val isCastSessionActive = ObservableBoolean(false)
        /** Set once the player has started playing; with isExiting clear, leaving the screen keeps the video (logs it, or goes to picture-in-picture). */
        val isPlaybackStarted = ObservableBoolean(false)
        val isExiting = ObservableBoolean(false)
        /** Set while an in-app review flow is asked for, so it is not asked twice. */
        val isReviewRequested = ObservableBoolean(false)
        /** Set when the player was opened from outside the app. */
        var isOpenedExternally: Boolean = false

        /**
         * Returns the difference between both times when it lies within 0..5000 ms, otherwise 0.
         */
        fun getTimeDifference(currentTimeMs: Long, targetTimeMs: Long): Int {
            // Example: current 12000 and target 9000 give 3000. Current 9000 and target 12000 give
            // -3000, which returns 0, as does a difference of 7000.
            splitMinutesSeconds(currentTimeMs.toInt().toLong())
            splitMinutesSeconds(targetTimeMs.toInt().toLong())
            val difference = (currentTimeMs - targetTimeMs).toInt()
            Log.e("difference", difference.toString())
            return if (difference in 0..5000) difference else 0
        }

        /**
         * Splits a millisecond value into whole minutes and the remaining seconds.
         */
        private fun splitMinutesSeconds(timeMs: Long): Pair<Long, Long> {
            // Example: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMs))
            return minutes to seconds
        }
    }
}

/**
 * Registered under the CoroutineExceptionHandler key, so coroutines whose context includes it send
 * uncaught exceptions here.
 */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Logs and prints the exception without rethrowing; the failed coroutine stays cancelled.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("coroutineError", "$exception")
        exception.printStackTrace()
    }
}
