/*
 * Gathers many unrelated callbacks in one class. Each interface method casts target to the type it
 * needs, and kind picks the branch in onActivityResult and processEvent. Several methods reach
 * private library state by reflection through the field helper, reading values or setting them.
 * onComplete and readRuleTable form one path: a downloaded file is parsed into named tensors, the
 * keys are renamed through the model's mapping table, a Model is built, and every rule handler is
 * then downloaded or completed with that model. No state is kept between calls apart from target
 * and kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.core.view.inputmethod

import android.content.Intent
import android.os.Bundle
import android.content.ClipData
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableBoolean
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.BillingManager
import bindingadapters.VideoPlayerHolder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import com.android.billingclient.api.SkuDetails
import com.brightcove.player.captioning.tasks.LoadCaptionsTask
import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import com.brightcove.player.controller.ShutterViewController
import com.brightcove.player.controller.VideoPlaybackController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.DefaultThumbnailDocumentCreator
import com.brightcove.player.mediacontroller.ThumbnailComponent
import com.brightcove.player.mediacontroller.SharedPairListener
import com.brightcove.player.playback.ExoMediaPlayback
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.ixronia.player.presentation.player.PlayerFragment
import com.ixronia.vod.data.model.BundleDetails
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import com.ixronia.vod.ui.tv.tv_player.TvPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.databinding.TvDetailsBinding
import com.facebook.appevents.internal.FileDownloadTask
import app.di.ItemViewModel
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject
import playerstate.PlayerStateFlag
import app.injection.base.ProfileSelectionCallback
import app.injection.base.TvProfilesFragment2
import app.tv.profiles.ProfilesState
import io.reactivex.functions.Action
import app.resource.SafeResource
import app.resource.WatchListUpdateCoroutine
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import java.util.concurrent.atomic.AtomicReference
import ssai.overlay.TimelineThumbnailDocumentCreator
import ads.timeline.Timeline2

/**
 * target is the object, cast in each method to the type that method needs, and kind selects the
 * branch where a method has several. If target is of the wrong type, the cast throws
 * ClassCastException.
 */
class SharedListener(@JvmField val target: Any?, @JvmField val kind: Int) : InputConnectionCompat.OnCommitContentListener,
    LoadCaptionsTask.ResponseStreamListener, EventListener, FileDownloadTask.Callback,
    ActivityResultCallback<ActivityResult>, ListenerSet.Event<AnalyticsListener>, BreadcrumbSource,
    Deferred.DeferredHandler<CrashlyticsNativeComponent>, Continuation<Any?, Any?>,
    Transformer<SessionEvent, ByteArray>, Action, OnItemViewClickedListener {

    /**
     * The proxy's private state is read by reflection on every access, so breadcrumbSource is
     * fetched twice, once for the check and once for the registration, both inside the same lock.
     */
    override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler?) {
        val analyticsDeferredProxy = target as AnalyticsDeferredProxy

        // The check on breadcrumbSource and the add to breadcrumbHandlerList run under the proxy's
        // lock, so other code that locks the proxy sees them together.
        synchronized(analyticsDeferredProxy) {
            // While breadcrumbSource is the disabled source, the handler is also kept in
            // breadcrumbHandlerList. It is registered with the current breadcrumbSource in both cases.
            if (analyticsDeferredProxy.field("breadcrumbSource").get(analyticsDeferredProxy) is DisabledBreadcrumbSource) {
                (analyticsDeferredProxy.field("breadcrumbHandlerList").get(analyticsDeferredProxy) as MutableList<BreadcrumbHandler?>).add(breadcrumbHandler)
            }
            (analyticsDeferredProxy.field("breadcrumbSource").get(analyticsDeferredProxy) as BreadcrumbSource).registerBreadcrumbHandler(breadcrumbHandler)
        }
    }

    /**
     * The event is encoded to text with the sessions encoder, logged in full, and returned as
     * UTF-8 bytes. An encoder failure is not caught and reaches the caller.
     */
    override fun apply(event: SessionEvent): ByteArray {
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Builds a Model from the downloaded rule-table file and hands it to every rule handler in
     * target. If reading, renaming or construction fails, no handler is touched at all.
     */
    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        val ruleHandlers = target as List<ModelManager.TaskHandler>
        // While CrashShieldHandler reports Utils as crashing, the file is not read, tensors stays
        // null and the method ends without work.
        var tensors: HashMap<String, MTensor>? =
            if (!CrashShieldHandler.isObjectCrashing(Utils::class.java)) readRuleTable(file) else null
        if (tensors != null) {
            var aliases: Map<String, String>? = null
            if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                try {
                    // This reads Model's private static mapping table. A failure is reported
                    // against Model and leaves aliases null.
                    aliases = Model::class.java.getDeclaredField("mapping").apply { isAccessible = true }.get(null) as Map<String, String>
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, Model::class.java)
                }
            }
            val renamedTensors = HashMap<String, MTensor>()
            var stop = false
            // A key missing from aliases keeps its name, a key present is replaced by its mapped
            // value, and a key mapped to null aborts the whole table. When aliases is null the
            // condition always holds and get yields null, so any non-empty table is dropped.
            // Example: aliases {a=b} and tensors {a, c} give {b, c}. If two keys map to the same
            // name, the one iterated later wins.
            for ((entryKey, value) in tensors) {
                var key: String? = entryKey
                if (aliases == null || aliases.containsKey(entryKey)) {
                    key = aliases?.get(entryKey)
                    if (key == null) {
                        stop = true
                        break
                    }
                }
                renamedTensors[key!!] = value
            }
            // An empty tensors map passes through as an empty map, so the Model is still
            // constructed from it.
            tensors = if (stop) null else renamedTensors
        }
        var model: Model? = null
        if (tensors != null) {
            try {
                // If the Model constructor throws, model stays null and every rule is
                // skipped.
                model = Model::class.java.getDeclaredConstructor(Map::class.java).apply { isAccessible = true }.newInstance(tensors)
            } catch (e: Exception) {
                // Failed to init rule table
            }
        }
        if (model != null) {
            for (rule in ruleHandlers) {
                // The local file name joins use case and version id, for example useCase "A" with
                // versionId 3 gives "A_3_rule", placed in the ML directory.
                val fileName = "${rule.useCase}_${rule.versionId}_rule"
                // The same Model instance is shared by the task of every rule handler.
                val ruleTask = SharedPairListener(2, rule, model)
                val ruleFile = File(Utils.getMlDir(), fileName)
                val url = rule.ruleUri
                // A download starts only when a URI exists and the file is absent. In every other
                // case, including no URI and no file, the task completes at once with that path.
                if (url != null && !ruleFile.exists()) {
                    FileDownloadTask(url, ruleFile, ruleTask).execute()
                } else {
                    ruleTask.onComplete(ruleFile)
                }
            }
        }
    }

    /**
     * The component from the provider is stored in the proxy's private AtomicReference, so later
     * reads of that reference see it. provider.get() runs once per call.
     */
    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        val crashlyticsNativeComponentDeferredProxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.", null)
        val component = provider.get()
        (crashlyticsNativeComponentDeferredProxy.field("availableNativeComponent").get(crashlyticsNativeComponentDeferredProxy) as AtomicReference<CrashlyticsNativeComponent>).set(component)
    }

    /**
     * Rebuilds the shared BillingManager.purchaseHistory from skuDetails and reports a
     * BundleDetails list to the callback. The history is cleared even when skuDetails is null, and
     * the callback then gets an empty list.
     */
    fun d(skuDetails: ArrayList<SkuDetails>?) {
        val purchaseCallback = target as BillingManager.ItemsCallback
        if (BillingManager.purchaseHistory == null) {
            BillingManager.purchaseHistory = ArrayList<Any>()
        }
        BillingManager.purchaseHistory.clear()
        val tempSkus = ArrayList<BundleDetails>()
        if (skuDetails != null) {
            BillingManager.purchaseHistory.addAll(skuDetails)
            for (details in skuDetails) {
                // A malformed originalJson throws JSONException out of this method before the
                // callback runs, after the history has already been filled.
                val result = JSONObject(details.originalJson)
                // The price is turned from micros into units by dividing by one million, for
                // example 4990000 becomes 4.99. Missing fields give an empty string or 0.
                tempSkus.add(
                    BundleDetails(
                        result.optString("productId"),
                        result.optString("price_currency_code"),
                        result.optLong("price_amount_micros") / 1E06
                    )
                )
            }
        }
        purchaseCallback.onItemsLoaded(tempSkus)
    }

    /**
     * Sends a seek-start notification to each listener, using the event time held in target.
     */
    override fun invoke(listener: AnalyticsListener) {
        listener.onSeekStarted(target as AnalyticsListener.EventTime)
    }

    /**
     * Kind 8 treats target as a plain function and passes the result to it. Any other kind treats
     * target as the login screen.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ActivityResult) -> Any?
                callback.invoke(activityResult)
            }
            else -> {
                val loginActivity = target as LoginActivity
                // resultCode -1 matches Activity.RESULT_OK. Cancelled results and results without
                // data are ignored.
                if (activityResult.resultCode == -1 && activityResult.data != null) {
                    val data = activityResult.data!!
                    if (data.hasExtra("APPLE_TOKEN")) {
                        val stringExtra = activityResult.data!!.getStringExtra("APPLE_TOKEN")
                        // Login runs only when the APPLE_TOKEN extra holds a non-null string.
                        // Otherwise the result is dropped.
                        if (stringExtra != null) {
                            loginActivity.socialLoginViewModel.loginWithApple(stringExtra)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when performReceiveContent leaves no remainder, meaning the view took all
     * the content. It returns false when the permission request fails or part of the content is
     * left over.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // core 1.6.0 lacks the listener that forwards IME content to the view; its body, through the public API:
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            // Read permission on the content URI is requested only when the flags grant it. If the
            // request throws, the content is refused.
            try { inputContentInfo.requestPermission() } catch (e: Exception) { return false }
        }
        // The content URI is wrapped in a one-item clip carrying the input method's description.
        // The link URI and extras go along on the ContentInfoCompat.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()) == null
    }

    /**
     * A user profile has three outcomes: an editable one opens the edit screen, the active one
     * only posts DefaultBoolState, and any other is selected and confirmed. Every other item,
     * including null and non-user profiles, opens the add-profile screen.
     */
    override fun onItemClicked(
        viewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        val tvProfilesFragment = target as TvProfilesFragment2

        if (item is Profile) {
            val profile: Profile = item
            if (profile.profileType == ProfileType.UserProfile) {
                if (profile.isEditableProfile) {
                    val intent = Intent(tvProfilesFragment.requireActivity(), NewTvEditProfileActivity::class.java)
                    intent.putExtra("PROFILE", profile)
                    tvProfilesFragment.editProfileLauncher.launch(intent)
                    return
                }
                val viewModel: TvProfilesViewModel = tvProfilesFragment.viewModel
                // Comparing with the stored profile id keeps the profile already in use from being
                // selected again.
                if (profile.id == viewModel.authPreferences.getProfileId()) {
                    val defaultBoolState = ProfilesState.DefaultBoolState()
                    viewModel.profilesEvent.value = defaultBoolState
                    return
                }
                // currentProfile and the progress indicator are set before onConfirm runs on a
                // callback built with the same view model.
                viewModel.currentProfile = profile
                viewModel.showProgress(true)
                ProfileSelectionCallback(viewModel).onConfirm()
                return
            }
        }

        val intent = Intent(tvProfilesFragment.requireActivity(), NewTvAddProfileActivity::class.java)
        tvProfilesFragment.languageLauncher.launch(intent)
    }

    override fun onStreamReady(stream: InputStream) {
        LoadCaptionsTask.a(target as LoadCaptionsTask, stream)
    }

    /**
     * Kinds 2 to 5 pass the event on to static helpers of player components. The remaining kinds
     * act on their target directly.
     */
    override fun processEvent(event: Event) {
        // Any kind not listed here takes the VideoPlayerHolder branch.
        when (kind) {
            2 -> BrightcoveClosedCaptioningController.n(target as BrightcoveClosedCaptioningController, event)
            3 -> ShutterViewController.q(target as ShutterViewController, event)
            4 -> VideoPlaybackController.k(target as VideoPlaybackController, event)
            5 -> ExoMediaPlayback.n(target as ExoMediaPlayback, event)
            // Kind 6 only records that an event arrived and ignores its content.
            6 -> (target as PlayerStateFlag).eventReceived = true
            14 -> {
                val playerFragment = target as PlayerFragment
                playerFragment.stopAutomaticModeIfActive()
            }
            18 -> {
                val tvDetailsActivity = target as TvDetailsActivity
                // A paused details screen ignores the event, so the player is not started while
                // the screen is paused.
                if (!tvDetailsActivity.isPaused) {
                    (tvDetailsActivity.binding as TvDetailsBinding).playerView.eventEmitter.emit("removeVideoStill")
                    tvDetailsActivity.isPlayerVisible.set(true)
                    (tvDetailsActivity.binding as TvDetailsBinding).playerView.start()
                }
            }
            19 -> {
                val tvPlayerActivity = target as TvPlayerActivity
                // The duration is copied into the player config before onDurationChanged is
                // called, so that call reads the new value.
                tvPlayerActivity.playerConfig.duration = event.getIntegerProperty("durationLong")
                tvPlayerActivity.onDurationChanged()
            }
            20 -> {
                val thumbnailComponent = target as ThumbnailComponent
                // Each such event replaces the thumbnail creator with a new one that wraps a fresh
                // default creator and the event's timeline.
                val timeline = event.getProperty("vmapTimeline", Timeline2::class.java)
                thumbnailComponent.setThumbnailDocumentCreator(
                    TimelineThumbnailDocumentCreator(DefaultThumbnailDocumentCreator(), timeline)
                )
            }
            else -> {
                val videoPlayerHolder = target as VideoPlayerHolder
                // Nothing happens until the holder is ready. Loading is set to true just before
                // start, then the list scrolls to the holder's position, which must be non-null
                // here or the !! throws.
                if (videoPlayerHolder.isReady()) {
                    videoPlayerHolder.view().eventEmitter.emit("removeVideoStill")
                    val newGenericItemVM: ItemViewModel? = videoPlayerHolder.viewModel
                    if (newGenericItemVM != null) {
                        val loading: ObservableBoolean? = newGenericItemVM.isLoading
                        if (loading != null) {
                            loading.set(true)
                        }
                    }
                    videoPlayerHolder.view().start()

                    val recyclerView: RecyclerView? = videoPlayerHolder.recyclerView
                    if (recyclerView != null) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(videoPlayerHolder.position!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * WatchListUpdateCoroutine is launched in GlobalScope on the Default dispatcher, so it is tied
     * to no lifecycle. Its failures go to the resource's exceptionHandler.
     */
    override fun run() {
        val resource = target as SafeResource<Any>
        Log.e("TestingDb", "rx doOnComplete")
        GlobalScope.launch(Dispatchers.Default.plus(resource.exceptionHandler)) { WatchListUpdateCoroutine(resource).execute() }
    }

    /**
     * Copies a task's outcome into target's TaskCompletionSource with try-set calls, so a source
     * that has already completed keeps its first outcome. A failed task with no exception, such as
     * a cancelled one, leaves the source untouched. Always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.trySetException(task.exception!!)
        }
        return null
    }

    // File layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data per sorted key.
    private fun readRuleTable(binaryFile: File): HashMap<String, MTensor>? {
        try {
            val inputStream: InputStream = FileInputStream(binaryFile)
            // available() is used as the full file length, and that many bytes are read in a
            // single readFully.
            val remaining = inputStream.available()
            val dataInputStream = DataInputStream(inputStream)
            val bytes = ByteArray(remaining)
            dataInputStream.readFully(bytes)
            dataInputStream.close()
            // A file shorter than the 4-byte header yields null.
            if (remaining < 4) {
                return null
            }
            val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
            headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val jsonLength = headerBuffer.int
            // offset marks the first float byte. For example, a 20-byte header puts the data at
            // byte 24.
            var offset = jsonLength + 4
            if (remaining < offset) {
                return null
            }
            val jsonObject = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
            val names: JSONArray = jsonObject.names()
            val length = names.length()
            val sortedKeys = arrayOfNulls<String>(length)
            for (i in 0 until length) {
                sortedKeys[i] = names.getString(i)
            }
            // Arrays.sort uses natural String order, so "b" is read before "c" whatever their
            // order in the header.
            if (length > 1) {
                Arrays.sort(sortedKeys)
            }
            val tensors = HashMap<String, MTensor>()
            for (key in sortedKeys) {
                if (key == null) {
                    continue
                }
                val dimensionsArray = jsonObject.getJSONArray(key)
                val dimLength = dimensionsArray.length()
                val dimensions = IntArray(dimLength)
                // The element count is the product of all dimensions. Shape [2, 3] gives 6 floats
                // and 24 bytes, and an empty shape gives 1.
                var size = 1
                for (dim in 0 until dimLength) {
                    dimensions[dim] = dimensionsArray.getInt(dim)
                    size *= dimensions[dim]
                }
                val byteCount = size * 4
                val end = offset + byteCount
                // A tensor running past the end of the data makes the whole table null, not just
                // that entry.
                if (end > remaining) {
                    return null
                }
                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                val tensor = MTensor(dimensions)
                buffer.asFloatBuffer().get(tensor.data, 0, size)
                tensors[key] = tensor
                offset = end
            }
            return tensors
        } catch (e: Exception) {
            return null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, Utils::class.java)
            return null
        }
    }
}

// Reads a library's private field (no public accessor exists).
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
