/*
 * Drives one interactive ad at a time. showAd takes the ad's start layer, publishes it as one of
 * five template UI states on state, shows the layout through uiState and starts a countdown whose
 * end calls dismissAd. stopAd and dismissAd cancel that countdown, turn a showing state into
 * HiddenState and clear the current ad both here and on adHelper; only dismissAd also records a
 * stop event. trackAction sends an analytics click event, but only while a layer is showing.
 * adFlags can block both showing and mapping.
 */
package com.ixronia.player.presentation.interactive_ads

import a6.AdFonts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import c6.AdConstant.DISMISSED_CONSTANT
import c6.AdConstant.NOT_APPLICABLE_CONSTANT
import c6.AdConstant.SKIP_AND_PAUSE_CONSTANT
import c6.AdConstant.SKIP_AND_RESUME_CONSTANT
import c6.AdFlags
import c6.AdState
import c6.Countdown
import c6.DismissAction
import c6.HideLayout
import c6.HideTransition
import c6.HiddenState
import c6.IdleState
import c6.LayerAction
import c6.NoOverlay
import c6.ShowLayout
import c6.ShowTransition
import c6.ShowingState
import c6.SkipAndPauseAction
import c6.SkipAndResumeAction
import c6.StopAction
import c6.Temp1Ui
import c6.Temp2Ui
import c6.Temp3Ui
import c6.Temp4Ui
import c6.Temp5Ui
import c6.UiEmpty
import c6.UiState
import com.ixronia.player.data.models.interactive_ads.InteractiveAdClient
import com.ixronia.player.data.models.interactive_ads.Layer
import com.ixronia.player.data.models.interactive_ads.ui.ButtonUiModel
import com.ixronia.player.data.models.interactive_ads.ui.layer.InteractiveAdsUiModel
import k5.AdHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import v1.Ticker
import w4.Analytics
import w4.AnalyticsEvent
import w4.EventType
import w4.Param
import w4.Param.AreaOrDestinationLayerId
import w4.Param.AreaOrDestinationLayerName
import w4.Param.ClientId
import w4.Param.ClientLayerId
import w4.Param.ClientLayerName
import w4.Param.ClientName
import w4.Param.ContentNameCap
import w4.Param.CountryCode
import w4.Param.DeviceBrand
import w4.Param.EpNumber
import w4.Param.ProfileId
import w4.Param.SeasonNumber
import w4.Param.TimeSlot
import w4.Param.TimeStamp
import w4.Param.UserId
import y1.AdAction
import com.ixronia.base.helpers.DataHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class InteractiveAdsViewModel(dataHelper: DataHelper) : ViewModel() {

    // --- State & Logic ---
    private val mutableState = MutableStateFlow<AdState>(IdleState)
    /**
     * Starts as IdleState. mapLayerToUi sets it to ShowingState, and stopAd and dismissAd move
     * ShowingState to HiddenState.
     */
    val state = mutableState.asStateFlow()

    /**
     * showAd sets it to visible with ShowLayout and ShowTransition. resetState sets it back to
     * hidden.
     */
    val uiState = MutableLiveData<UiState>(UiEmpty)

    /**
     * Its seconds come from the ad's duration in showAd. Its job is cancelled and cleared by
     * cancelTimer.
     */
    private val countdown = Countdown()
    private var extras = HashMap<String, Any>()

    private val adHelper = AdHelper(dataHelper)
    private var layers: List<Layer>? = null

    /**
     * If any of the six flags checked by isBlocked is set, showAd and mapLayerToUi do nothing.
     * skippable is copied into every built UI model.
     */
    private val adFlags = AdFlags()
    private var currentIndex = -1
    private val ticker = Ticker(27)
    /**
     * The ad now shown. showAd compares ids to ignore a repeat request, and every assignment is
     * mirrored into adHelper.currentAd.
     */
    private var currentAd: InteractiveAdClient? = null


    // --- Public Functions ---
    fun stopAd() {
        // Cancelling first stops the countdown callback from calling dismissAd after the ad is
        // already stopped.
        cancelTimer()
        when (state.value) {
            is ShowingState -> {
                // Idle or Hidden states are left as they are. Unlike dismissAd, no analytics event
                // is sent.
                mutableState.value = HiddenState
            }
            else -> {}
        }
        currentAd = null
        adHelper.currentAd = null
    }

    fun dismissAd() {
        cancelTimer()
        when (state.value) {
            is ShowingState -> {
                // Must come before the state change, because trackAction records nothing unless
                // the state is still ShowingState.
                trackAction(StopAction, "", "")
                mutableState.value = HiddenState
            }
            else -> {}
        }
        currentAd = null
        adHelper.currentAd = null
    }

    private fun isBlocked() =
        adFlags.visible || adFlags.locked || adFlags.buffering || adFlags.loading || adFlags.paused || adFlags.failed

    /**
     * nextLayerName and nextLayerId are only used for LayerAction. The other actions write fixed
     * constants for the destination keys.
     */
    fun trackAction(action: AdAction, nextLayerName: String, nextLayerId: String?) {
        val adState = state.value
        // contentInfo and dataHelper are resolved on adHelper as the run receiver.
        adHelper.run {
            if (adState is ShowingState) {
                val properties = HashMap<Param, Any?>().apply {
                    // Both operands are fixed literals, so neither comparison matches and the
                    // value is Android TV.
                    put(
                        DeviceBrand, when {
                            "google".equals("amazon", ignoreCase = true) -> "Amazon"
                            "google".equals("huaweitv", ignoreCase = true) -> "Huawei Vision S"
                            else -> "Android TV"
                        }
                    )
                    put(ContentNameCap, contentInfo?.contentName ?: "")
                    put(
                        EpNumber,
                        contentInfo?.episodeNumber?.toString() ?: NOT_APPLICABLE_CONSTANT.type
                    )
                    put(
                        SeasonNumber,
                        contentInfo?.seasonNumber.let {
                            // A null or empty season number falls back to the not-applicable
                            // constant.
                            if (it?.isNotEmpty() == true) it else NOT_APPLICABLE_CONSTANT.type
                        })
                    val timeOffset = currentAd?.mStart ?: 0L
                    // Splits the ad start offset into hours, minutes and seconds. For example,
                    // 3,725,000 ms gives 1 h, 62−60=2 min and 3725−3720=5 s, so "01:02:05". Hours
                    // are not wrapped at 24, and a null start gives "00:00:00".
                    put(
                        TimeSlot, String.format(
                            Locale.ENGLISH, "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(timeOffset),
                            TimeUnit.MILLISECONDS.toMinutes(timeOffset) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeOffset)),
                            TimeUnit.MILLISECONDS.toSeconds(timeOffset) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeOffset))))

                    put(
                        CountryCode,
                        dataHelper.prefs.preferences.getString("COUNTRY_CODE_ISO_2_KEY", "") ?: ""
                    )
                    // Stop events carry the not-applicable constant. Other events use the current
                    // local time with a numeric zone offset, formatted by the Z pattern.
                    val timeStamp = if (action is StopAction) {
                        NOT_APPLICABLE_CONSTANT.type
                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                        sdf.format(Date())
                    }
                    put(
                        TimeStamp, timeStamp
                    )
                    when (val state = adState) {
                        is ShowingState -> {
                            // The cast throws ClassCastException if the shown layer's model is not
                            // an InteractiveAdsUiModel.
                            val layerUI = state.layer.model as InteractiveAdsUiModel
                            put(
                                ClientLayerName,
                                layerUI.layerName ?: ""
                            )
                            put(
                                ClientLayerId,
                                (layerUI.id ?: "").toString()
                            )
                        }

                        else -> {}
                    }
                    put(ProfileId, dataHelper.prefs.preferences.getString("PROFILE_ID", "") ?: "")
                    put(UserId, dataHelper.prefs.preferences.getString("USER_ID", "") ?: "")

                    put(
                        ClientName,
                        currentAd?.clientName ?: ""
                    )
                    put(
                        ClientId,
                        currentAd?.id ?: ""
                    )
                    // Actions are matched by equality. An action that matches none of these
                    // branches leaves both destination keys out of the map.
                    if (action == DismissAction) {
                        put(
                            AreaOrDestinationLayerName, DISMISSED_CONSTANT.type
                        )
                        put(
                            AreaOrDestinationLayerId, DISMISSED_CONSTANT.type
                        )

                    } else if (action == StopAction) {
                        put(
                            AreaOrDestinationLayerName, NOT_APPLICABLE_CONSTANT.type
                        )
                        put(
                            AreaOrDestinationLayerId, NOT_APPLICABLE_CONSTANT.type
                        )

                    } else if (action == LayerAction) {
                        put(AreaOrDestinationLayerName, nextLayerName)
                        put(AreaOrDestinationLayerId, nextLayerId ?: "")
                    } else if (action == SkipAndPauseAction) {
                        put(
                            AreaOrDestinationLayerName, SKIP_AND_PAUSE_CONSTANT.type
                        )
                        put(
                            AreaOrDestinationLayerId, SKIP_AND_PAUSE_CONSTANT.type
                        )

                    } else if (action == SkipAndResumeAction) {
                        put(
                            AreaOrDestinationLayerName, SKIP_AND_RESUME_CONSTANT.type
                        )

                        put(
                            AreaOrDestinationLayerId, SKIP_AND_RESUME_CONSTANT.type
                        )
                    }
                }
                // Sent once per call. Nothing is sent when no layer is showing.
                Analytics.track(
                    AnalyticsEvent(
                        EventType.InteractiveAdsClick, properties
                    )
                )
            }
        }
    }

    /**
     * Null layer or ad fields become empty strings, 0 or an empty button list. The font check
     * ignores case, and a null font falls back to AdFonts.regular.
     */
    private fun mapLayerToUi(layer: Layer, isStartPoint: Boolean) {
        if (isBlocked()) return
        val item = InteractiveAdsUiModel(
            id = layer.id ?: 0, clientLogo = currentAd?.logo ?: "", layerLogo = layer.image ?: "",
            color = currentAd?.colorCode ?: "",
            title = layer.template?.title ?: "",
            subtitle = layer.template?.subtitle ?: "",
            isFirstLayer = isStartPoint, isSkippable = adFlags.skippable,
            buttons = layer.template?.buttons?.map {
                ButtonUiModel(
                    text = it.text ?: "", actionType = it.actionType ?: 0,
                    layerId = it.layerId ?: 0, image = it.image ?: ""
                )
            } ?: emptyList(),
            fontFamily = if (currentAd?.font.equals("HACEN", ignoreCase = true)) AdFonts.hacen
            else AdFonts.regular,
            layerName = layer.layerName ?: ""
        )
        // A null or unknown template type gives null, which leaves the state unchanged even though
        // showAd has already set uiState to visible.
        val state = when (layer.template?.type) {
            "TEMP_1" -> Temp1Ui(item)
            "TEMP_2" -> Temp2Ui(item)
            "TEMP_3" -> Temp3Ui(item)
            "TEMP_4" -> Temp4Ui(item)
            "TEMP_5" -> Temp5Ui(item)
            else -> null
        }

        if (state != null) {
            mutableState.value = ShowingState(state)
        }
    }

    fun resetState() {
        uiState.value = UiState(false, HideLayout, HideTransition, NoOverlay)
    }

    /**
     * Requests are ignored while blocked or when the same id is already current. A different
     * current ad is dismissed first, which also records its stop event.
     */
    fun showAd(ad: InteractiveAdClient) {
        if (isBlocked()) return
        if (currentAd?.id == ad.id) return
        if (currentAd != null) dismissAd()
        currentAd = ad
        adHelper.currentAd = ad
        // With a null duration, the ad stays current but nothing is shown and no countdown starts.
        ad.mDuration?.let { duration ->
            countdown.seconds = maxOf(if (duration > 0) duration / 1000L else 0L, 0L)
            // Only the first layer flagged as a start point is used. With no such layer, nothing
            // is shown.
            val layer = currentAd?.layers?.firstOrNull { it.startPoint == true }
            if (layer != null) {
                uiState.value = UiState(true, ShowLayout, ShowTransition, NoOverlay)
                mapLayerToUi(layer, layer.startPoint == true)
                // When the countdown ends, dismissAd runs, which records a stop event and hides
                // the layer.
                countdown.start(this) {
                    dismissAd()
                }

            }
        }
    }

    fun cancelTimer() {
        // Acts only on an active job. Resetting elapsed to 0 makes the next start count from the
        // full duration.
        countdown.job?.takeIf { job -> countdown.job?.isActive == true }?.run {
            countdown.elapsed = 0L
            countdown.job?.cancel()
            countdown.job = null
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling here keeps the countdown from calling dismissAd after the view model is
        // cleared.
        cancelTimer()
    }

}
