/*
 * Routes many unrelated callbacks through one class. receiver holds the object a callback acts on,
 * and kind picks the branch that runs inside accept, onActivityResult and processEvent. The other
 * callback methods ignore kind and cast receiver to one fixed type each. A mismatched receiver and
 * kind therefore fails with ClassCastException when the callback fires, not when the object is
 * built. Branches cover LiveData updates, network-error dialogs with a forced logout on 401,
 * activity results, and player and caption events. Two private helpers at the end use reflection
 * to reach library internals for the payload-saving branch and the display-refresh handler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity.result

import ads.control.LinearAdComponent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.Display
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.model.category.BannerItemModel
import app.di.BaseActivity
import app.cast.CastHelper
import com.brightcove.player.ads.ExoAdPlayer
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.controller.BrightcoveAudioTracksController
import com.brightcove.player.controller.ShutterViewController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveShowHideController
import com.brightcove.player.model.Source
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.playback.MediaPlayerPlayback
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.ixronia.player.data.models.Item
import com.ixronia.player.presentation.player.PlayerFragment
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.view.common.player.VideoPlayerView
import app.contentdetails.ContentDetailsViewModel
import app.contentdetails.DialogAdapter
import kotlinx.coroutines.launch
import app.errors.DetailsViewModel
import app.model.ImageViewModel
import app.repo.CategoryMapper
import app.callback.SelectionListener
import utils.ListUtils
import app.analytics2.ScreenDestination
import app.functions.ObservableHandler
import org.json.JSONException
import org.json.JSONObject
import app.player.PlayerActivity2
import playerstate.PlayerStateFlag
import dagger.hilt.android.EntryPointAccessors
import app.tv.profiles.ProfilesState
import app.injection.base.TvProfilesFragment2
import retrofit2.HttpException
import app.selection.SelectionViewModel
import app.text.StringTable
import app.jalvalix.CaptionController
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModel
import kotlinx.coroutines.CoroutineScope
import bindingadapters.AppUtils
import app.helpers.AppHelpers
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

// Shared callback implementation; [kind] selects which behaviour runs for [receiver].
public class SharedCallback(
    @JvmField public val receiver: Any?,
    @JvmField public val kind: Int
) : ActivityResultCallback<Any?>, EventListener, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    SelectionListener, ObservableHandler {

    /**
     * Derives the vsync period in nanoseconds from the display refresh rate and puts the offset at
     * 80 percent of it. Both are written by reflection into the helper's own fields.
     */
    fun onDefaultDisplayChanged(display: Display?) {
        val helper = receiver as VideoFrameReleaseHelper
        if (display != null) {
            // At 60 Hz, 1e9 / 60 truncates to 16666666 ns. The next line then sets the offset to
            // 16666666 * 80 / 100 = 13333332 ns, using integer division.
            helper.field("vsyncDurationNs").setLong(helper, (1.0E9 / display.refreshRate).toLong())
            helper.field("vsyncOffsetNs").setLong(helper, helper.field("vsyncDurationNs").getLong(helper) * 80L / 100L)
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed sentinel rather than a computed
            // period.
            helper.field("vsyncDurationNs").setLong(helper, -9223372036854775807L)
            helper.field("vsyncOffsetNs").setLong(helper, -9223372036854775807L)
        }
    }

    override fun accept(value: Any?) {
        // kind 0 and 1 publish item lists, kind 2 handles a failed content-details request, and
        // every other kind refreshes a SelectionViewModel.
        when (kind) {
            0 -> {
                val repository = receiver as UserRepository
                val items = value as MutableList<Item>
                // postValue hands the list to LiveData from any thread and delivers it on the main
                // thread.
                repository.watchListLiveData.postValue(items)
            }
            1 -> {
                val viewModel = receiver as DetailsViewModel
                val items = value as List<Item>
                viewModel.loading6.set(false)
                // Each Item is wrapped in a BannerItemModel, and the new list replaces seasons as
                // a whole.
                val models = ArrayList<BannerItemModel>()
                for (item in items) {
                    models.add(BannerItemModel(item))
                }
                viewModel.seasons.setValue(models)
            }
            2 -> {
                val viewModel = receiver as ContentDetailsViewModel
                val throwable = value as Throwable
                val message: String?
                val errorCode: Int
                // For HTTP errors the message comes from a field of the JSON error body. It stays
                // null when there is no response or body, or when the body is not valid JSON or
                // cannot be read. Reading the body consumes it.
                if (throwable is HttpException) {
                    val response = throwable.response()
                    message = if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            try {
                                val body = errorBody.string()
                                JSONObject(body).optString(StringTable.lookup(-62763619087447L))
                            } catch (e: JSONException) {
                                null
                            } catch (e: IOException) {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val userRepository = UserRepository.getInstance()
                    val loggedIn = userRepository.isLoggedIn()
                    errorCode = throwable.code()
                    // Only a 401 received while a user is logged in forces a logout. A 401 for a
                    // guest just falls through to the dialog below.
                    if (loggedIn && errorCode == 401) {
                        // Closing the cast session is best effort, and any failure is swallowed so
                        // the local session is still cleared.
                        try {
                            val provider = EntryPointAccessors
                                .fromApplication(BaseApplication.appContext, CastHelper.CastHelperProvider::class.java)
                            provider.getHelper().closeSession()
                        } catch (e: Exception) {
                        }
                        userRepository.clearSession()
                        val bundle = Bundle()
                        bundle.putBoolean("LOGGED_OUT", true)
                        Log.v("errorUnauthorized", throwable.message!!)
                        // TV builds start TvLoginActivity directly from the application with the
                        // LOGGED_OUT bundle. Other devices go through
                        // BaseActivity.startLoginActivity.
                        if (AppUtils.isTelevision()) {
                            val intent = Intent(BaseApplication.appContext, TvLoginActivity::class.java)
                            intent.addFlags(335577088)
                            intent.putExtras(bundle)
                            BaseApplication.instance.startActivity(intent)
                        } else {
                            BaseActivity.startLoginActivity(bundle)
                        }
                    }
                } else if (throwable is ConnectException || throwable is UnknownHostException) {
                    message = AppUtils.getString2(R.string.check_connection)
                    // 402 marks an unreachable network and leads to the retry dialog below
                    errorCode = 402
                } else if (throwable is SocketTimeoutException || throwable is SocketException) {
                    message = AppUtils.getString2(R.string.check_connection)
                    errorCode = 504
                } else {
                    message = AppUtils.getString2(R.string.something_went_wrong)
                    errorCode = 500
                }
                var finalMessage = message
                // An empty message, or one over 100 characters, is replaced by the generic text.
                // For example, a 150-character server message is never shown.
                if (TextUtils.isEmpty(finalMessage) || finalMessage!!.length > 100) {
                    finalMessage = AppUtils.getString2(R.string.something_went_wrong)
                }
                // The busy flag and the loading state are reset for every error code before either
                // dialog appears.
                viewModel.isWatchlistBusy.set(false)
                viewModel.hideLoading()
                // Every code other than 402 gets the default error dialog, including a 401 that
                // triggered the logout. That dialog is tagged LOGGED_OUT and uses
                // LoggedOutCallback.
                if (errorCode == 402) {
                    viewModel.errorNavigator.set(DialogAdapter(viewModel))
                    viewModel.hideLoading()
                } else {
                    viewModel.showDefaultDialog(
                        AppUtils.getString2(R.string.error),
                        finalMessage,
                        AppUtils.getString2(R.string.ok),
                        null,
                        viewModel.LoggedOutCallback(viewModel),
                        "LOGGED_OUT",
                        true
                    )
                }
            }
            else -> {
                // The refreshing, empty and loading indicators are cleared even when result is
                // null. A null result leaves the existing items untouched.
                val viewModel = receiver as SelectionViewModel
                val result = value as List<Item>?
                viewModel.refreshing.set(false)
                viewModel.emptyVisible.set(false)
                viewModel.hideLoading()
                if (result != null) {
                    val list = viewModel.items
                    // The list is rebuilt from scratch and not merged, which is why the adapter is
                    // told the whole data set changed.
                    list.clear()
                    for (item in result) {
                        list.add(ImageViewModel(item, viewModel.selectionMode))
                    }
                    viewModel.selectedIndex.set(list.size)
                    viewModel.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Runs inside a SynchronizationGuard critical section, so the event store cleanup happens
     * under the guard's lock. Its return value becomes the section's result.
     */
    override fun execute(): Any? {
        val eventStore = receiver as EventStore
        return eventStore.cleanUp()
    }

    override fun onSelect(position: Int, selectType: Int) {
        val viewModel = receiver as ContentDetailsViewModel
        val items = viewModel.contentItems
        // The click throttle in ListUtils.isClickAllowed is consulted only after the list is
        // non-empty and position is within bounds, because && stops at the first false check.
        if (!AppUtils.isListEmpty(items) && position < items.size && ListUtils.isClickAllowed()) {
            viewModel.openItemDetails(items[position].item, ScreenDestination.Details.name)
        }
    }

    /**
     * ListenerSet delivers this to each registered AnalyticsListener, passing the EventTime
     * captured as receiver into onDrmKeysRemoved.
     */
    override fun invoke(listener: Any) {
        val eventTime = receiver as AnalyticsListener.EventTime
        (listener as AnalyticsListener).onDrmKeysRemoved(eventTime)
    }

    override fun onActivityResult(output: Any?) {
        // kind 0 treats receiver as a plain function of the result. 10 saves an HTTP transaction
        // payload, 18 handles sign-in with Apple, and any other kind refreshes TV profiles.
        when (kind) {
            0 -> {
                (receiver as (Any?) -> Unit)(output)
            }
            10 -> {
                val fragment = receiver as TransactionPayloadFragment
                // output is the Uri chosen by the user, or null when nothing was chosen.
                val uri = output as Uri?
                val transaction: HttpTransaction? =
                    ((fragment.field("viewModel\$delegate").get(fragment) as Lazy<*>).value as TransactionViewModel).transaction.value
                // Without both a destination and a transaction, the user sees a short toast and
                // nothing is written.
                if (uri == null || transaction == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        com.chuckerteam.chucker.R.string.chucker_save_failed_to_open_document,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The save runs as a coroutine in the fragment's lifecycleScope, so it is
                // cancelled if the fragment is destroyed. The reflective constructor receives the
                // fragment, uri, transaction and a null final argument.
                fragment.lifecycleScope.launch(block = SaveDocumentCoroutine.newInstance(fragment, uri, transaction, null) as suspend CoroutineScope.() -> Unit)
            }
            18 -> {
                val activity = receiver as SignUpActivity
                val result = output as ActivityResult
                // Cancelled results and results without an Intent are ignored. The token is
                // forwarded only when the APPLE_TOKEN extra is present and non-null.
                if (result.resultCode != Activity.RESULT_OK || result.data == null) return
                if (result.data!!.hasExtra("APPLE_TOKEN")) {
                    val idToken = result.data!!.getStringExtra("APPLE_TOKEN")
                    if (idToken != null) {
                        activity.socialLoginViewModel.loginWithApple(idToken)
                    }
                }
            }
            else -> {
                val fragment = receiver as TvProfilesFragment2
                val result = output as ActivityResult
                // On RESULT_OK, editing mode is switched off and the profiles are reloaded before
                // the extras are checked.
                if (result.resultCode != Activity.RESULT_OK) return
                fragment.viewModel.editable.set(false)
                fragment.viewModel.loadUserProfiles()
                if (result.data != null) {
                    val model = fragment.viewModel
                    val data = result.data
                    val showLanguageDialog = data?.getBooleanExtra("show_language_dialog", false)
                    val serializable = data?.getSerializableExtra("PROFILE")
                    // ProfilesState.Empty is pushed only when the language-dialog flag is true and
                    // the returned Profile is the one stored as current in authPreferences.
                    if (serializable != null && serializable is Profile && showLanguageDialog == true) {
                        if (serializable.id == model.authPreferences.getProfileId()) {
                            model.profilesEvent.setValue(ProfilesState.Empty)
                        }
                    }
                }
            }
        }
    }

    override fun processEvent(event: Event) {
        // kinds 1 to 7 pass the event to a static handler of the receiver's type. 8 and 9 only set
        // flags, and the rest drive captions, player controls and seek settings.
        when (kind) {
            1 -> ExoAdPlayer.m(receiver as ExoAdPlayer, event)
            2 -> BrightcoveAudioTracksController.n(receiver as BrightcoveAudioTracksController, event)
            3 -> ShutterViewController.l(receiver as ShutterViewController, event)
            4 -> BrightcoveMediaController.onControllerEvent(receiver as BrightcoveMediaController, event)
            5 -> BrightcoveShowHideController.handleShowHideEvent(receiver as BrightcoveShowHideController, event)
            6 -> ExoMediaPlayback.o(receiver as ExoMediaPlayback, event)
            7 -> MediaPlayerPlayback.t(receiver as MediaPlayerPlayback, event)
            8 -> {
                val component = receiver as LinearAdComponent
                component.linearActive.set(false)
            }
            9 -> {
                val stateFlag = receiver as PlayerStateFlag
                stateFlag.eventReceived = true
            }
            // Rebuilds the caption menu from the current video's captionSources property. Track i
            // of the list becomes menu entry i + 1, because entry 0 is the off label.
            15 -> {
                val controller = receiver as CaptionController
                val videoView = controller.videoView
                val currentVideo = videoView.currentVideo!!
                val captionSources = currentVideo.properties["captionSources"]
                val tracks: List<Pair<Uri, BrightcoveCaptionFormat>>?
                if (!controller.captioningController.validateCaptionSourcesField(captionSources)) {
                    tracks = null
                } else {
                    tracks = captionSources as List<Pair<Uri, BrightcoveCaptionFormat>>?
                    if (tracks != null && tracks.size > 0) {
                        val sourceTypes = ArrayList<String>()
                        for (track in tracks) {
                            sourceTypes.add(track.second.language())
                        }
                        val source = currentVideo.properties["source"] as Source?
                        if (source == null || !source.isLocal) {
                            val props = HashMap<String, Any>()
                            props.put("languages", sourceTypes)
                            videoView.eventEmitter.emit("captionsLanguages", props)
                        }
                    }
                }
                // captionSources must be stored before the default index is computed, because that
                // step reads it back from the controller.
                controller.captionSources = tracks
                val codes = ArrayList<String>()
                if (tracks != null) {
                    for (track in tracks) {
                        val captionFormat = track.second
                        if (captionFormat != null) {
                            codes.add(captionFormat.language())
                        }
                    }
                }
                controller.localeCodes = codes
                val savedIndex = controller.selectedIndex
                // -1 marks a selection still to be made and triggers the default search. Any other
                // saved index, including null, is kept as it is.
                if (savedIndex != null && savedIndex == -1) {
                    var defaultIndex: Int? = null
                    val trackList = controller.captionSources
                    if (trackList != null && !trackList.isEmpty()) {
                        // Arabic is preferred; without it the first entry ("off") is used
                        defaultIndex = 0
                        val size = trackList.size
                        for (ii in 0 until size) {
                            Log.e("TestingIndex", "$ii " + trackList[ii].second.language())
                            val captionFormat = trackList[ii].second
                            if (captionFormat != null) {
                                Log.e("TestingIndex", "get selected caption $ii ${captionFormat.language()}")
                                if (captionFormat.language() == "ar") {
                                    // With tracks [en, ar], Arabic is found at ii = 1, so the
                                    // selected menu index becomes 2. If no track is Arabic, the
                                    // index stays 0.
                                    defaultIndex = ii + 1
                                    break
                                }
                            }
                        }
                    }
                    controller.selectedIndex = defaultIndex
                }
                Log.e("TestingIndex", "init subtitlesHelper " + controller.selectedIndex)
                val finalSavedIndex = controller.selectedIndex
                // A null index leaves captions unselected but is still reported to onTracksChanged
                // below.
                if (finalSavedIndex != null) {
                    controller.selectCaption(finalSavedIndex)
                }
                val codeList = controller.localeCodes!!
                val displayNames: Array<out String?>
                // With no caption codes the menu is empty, and no off entry is added.
                if (codeList.isEmpty()) {
                    displayNames = codeList.toTypedArray<String>()
                } else {
                    val labels = arrayOfNulls<String>(codeList.size + 1)
                    // The first entry is the localized off string. Each later entry is a language
                    // name resolved with the current videoId.
                    labels[0] = videoView.context.getString(com.ixronia.player.R.string.off)
                    val size = codeList.size
                    for (ii in 0 until size) {
                        val code = codeList[ii]
                        labels[ii + 1] = CategoryMapper.getLanguageName(videoView.context, code, controller.videoId)
                    }
                    displayNames = labels
                }
                val names = displayNames.asList() as List<String>
                val finalIndex = controller.selectedIndex
                // onTracksChanged receives the labels and the chosen index, which lines up with
                // those labels and not with captionSources.
                controller.onTracksChanged.invoke(names, finalIndex)
            }
            16 -> {
                val fragment = receiver as PlayerFragment
                // Hides the rewind, play and fast-forward buttons, skipping any that are not
                // there.
                val rewindButton = fragment.rewindButton
                if (rewindButton != null) {
                    AppHelpers.setVisible(rewindButton, false)
                }
                val playButton = fragment.playButton
                if (playButton != null) {
                    AppHelpers.setVisible(playButton, false)
                }
                val fastForwardButton = fragment.fastForwardButton
                if (fastForwardButton != null) {
                    AppHelpers.setVisible(fastForwardButton, false)
                }
            }
            17 -> {
                val fragment = receiver as TvPlayerFragment
                if (fragment.viewModel.isAutomaticMode.get()) {
                    // Automatic mode stops only while it is on and the controls or the overlay are
                    // showing. The flag is cleared after stopAutomaticMode runs.
                    if (fragment.viewModel.isControlsVisible.get() || fragment.viewModel.isOverlayShown.get()) {
                        Log.e("difference didShowMediaControls", "stopAutomaticMode")
                        fragment.stopAutomaticMode()
                        fragment.viewModel.isAutomaticMode.set(false)
                    }
                }
            }
            20 -> {
                val activity = receiver as PlayerActivity2<*, *>
                // A Handler built without arguments posts to the current thread's Looper, so the
                // runnable runs after this event handler returns.
                Handler().post(androidx.activity.PlayerScreenRunnable(activity, 7))
            }
            21 -> {
                val view = receiver as VideoPlayerView
                val dataConfig = HashMap<String, Any>()
                // Seek configuration for the player: a fixed skip interval from VideoPlayerView,
                // with relative seeking switched off.
                dataConfig.put("seekDefaultLong", VideoPlayerView.SKIP_INTERVAL_MS)
                dataConfig.put("seekRelativeEabled", false)
                view.eventEmitter.emit("seekControllerConfiguration", dataConfig)
                // The media controller hides itself after 5000 ms.
                view.brightcoveMediaController.setShowHideTimeout(5000)
            }
            else -> {
                // Builds the same caption menu as kind 15. This branch always recomputes the
                // selection, ignoring any saved index, and it picks the first track flagged as
                // default instead of Arabic.
                val helper = receiver as CaptionController
                val videoView = helper.videoView
                val currentVideo = videoView.currentVideo!!
                val captionSources = currentVideo.properties["captionSources"]
                val tracks: List<Pair<Uri, BrightcoveCaptionFormat>>?
                if (!helper.captioningController.validateCaptionSourcesField(captionSources)) {
                    tracks = null
                } else {
                    tracks = captionSources as List<Pair<Uri, BrightcoveCaptionFormat>>?
                    if (tracks != null && tracks.size > 0) {
                        val sourceTypes = ArrayList<String>()
                        for (track in tracks) {
                            sourceTypes.add(track.second.language())
                        }
                        val source = currentVideo.properties["source"] as Source?
                        if (source == null || !source.isLocal) {
                            val props = HashMap<String, Any>()
                            props.put("languages", sourceTypes)
                            videoView.eventEmitter.emit("captionsLanguages", props)
                        }
                    }
                }
                helper.captionSources = tracks
                val codes = ArrayList<String>()
                if (tracks != null) {
                    for (track in tracks) {
                        val captionFormat = track.second
                        if (captionFormat != null) {
                            codes.add(captionFormat.language())
                        }
                    }
                }
                helper.localeCodes = codes
                var defaultIndex: Int? = null
                val trackList = helper.captionSources
                if (!AppUtils.isListEmpty(trackList)) {
                    // the default caption is preferred; without one the first entry ("off") is used
                    defaultIndex = 0
                    val size = trackList!!.size
                    for (ii in 0 until size) {
                        trackList[ii].second.language()
                        val captionFormat = trackList[ii].second
                        if (captionFormat != null && captionFormat.isDefault()) {
                            captionFormat.language()
                            defaultIndex = ii + 1
                            break
                        }
                    }
                }
                helper.selectedIndex = defaultIndex
                val trackList2 = helper.captionSources
                if (!AppUtils.isListEmpty(trackList2)) {
                    val size = trackList2!!.size
                    for (ii in 0 until size) {
                        trackList2[ii].second.language()
                        trackList2[ii].second.isDefault()
                        val captionFormat = trackList2[ii].second
                        if (captionFormat != null && captionFormat.isDefault()) {
                            // The default track is selected directly on captioningController with
                            // the same +1 offset. If no track is default, no selection call is
                            // made.
                            helper.captioningController.selectCaptions(ii + 1)
                            break
                        }
                    }
                }
                val codeList = helper.localeCodes!!
                val displayNames: Array<out String?>
                if (codeList.isEmpty()) {
                    displayNames = codeList.toTypedArray<String>()
                } else {
                    val labels = arrayOfNulls<String>(codeList.size + 1)
                    // Entry 0 is a fixed literal label instead of a string resource.
                    labels[0] = "\u0628\u062f\u0648\u0646 \u062a\u0631\u062c\u0645\u0629"
                    val size = codeList.size
                    for (ii in 0 until size) {
                        // Names come from Locale.getDisplayLanguage, so they appear in the
                        // device's default locale. A code Java does not recognise may come back
                        // unchanged.
                        labels[ii + 1] = Locale(codeList[ii]).getDisplayLanguage()
                    }
                    displayNames = labels
                }
                val names = displayNames.asList() as List<String>
                val finalIndex = helper.selectedIndex
                helper.onTracksChanged.invoke(names, finalIndex)
            }
        }
    }
}

// Chucker's save-to-file coroutine of TransactionPayloadFragment (a compiled lambda class, reachable only by name).
private val SaveDocumentCoroutine = Class.forName("com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment\$saveToFile\$1\$1")
    .declaredConstructors[0].apply { isAccessible = true }

// Reads or writes a library's private field (no public accessor exists).
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
