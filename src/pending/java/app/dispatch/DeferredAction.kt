package app.dispatch

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import app.analytics.SearchIndexer
import app.attribution.AttributionBuilder
import app.velvalix.AppExecutors
import app.velvalix.LogBehavior
import app.velvalix.ServerRequest
import app.background.EventBuffer
import app.cast.CastHelper
import app.common.AttributionStore
import app.common.LogSink
import app.common.ReportSettings
import app.common.ReportUtils
import app.fensatix.FensaTix
import app.init.InstallIdProvider
import app.init.PrefsStore
import app.vmap.VmapCallback
import bindingadapters.BindingAdapters
import com.facebook.FacebookException
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.ixronia.vod.ui.base.BaseApplication
import org.json.JSONException
import java.util.Timer
import java.util.TimerTask

/**
 * Runs one of several deferred actions, chosen by [kind], on its two arguments.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    /**
     * Each kind expects fixed argument types; a mismatched pair fails with ClassCastException
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            AD_BREAKS ->
                (first as VmapCallback).onSuccess(second as Pair<Float, Map<Float, MutableList<String>>>)

            ATTRIBUTION -> {
                val context = first as Context
                val appId = second as String
                if (!FensaTix.isCrashing(AppExecutors)) {
                    try {
                        try {
                            val identifiers = AttributionStore.fromContext(context)
                            val preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // One key per app id, so each app id records its own ping; 0 means
                            // none recorded yet.
                            val pingKey = "ping$appId"
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val publishParams = try {
                                AttributionBuilder.build(
                                    AttributionBuilder.AttributionType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    InstallIdProvider.getAnonymousId(context),
                                    AppExecutors.isEventUsageLimited(context),
                                    context,
                                )
                            } catch (e: JSONException) {
                                // The wrapped exception is caught and logged below, so it never
                                // leaves run.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            // For appId "123" the path is "123/activities".
                            val publishPath = String.format("%s/activities", appId)
                            // The request is always built but only sent while no ping is recorded.
                            val request = ServerRequest.newPostRequest(null, publishPath, publishParams, null)
                            // only the first successful ping is recorded
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                LogSink.log(LogBehavior.APP_EVENTS, AppExecutors.TAG, "MOBILE_APP_INSTALL has been logged")
                            }
                        } catch (e: Exception) {
                            // Exceptions are only logged; other Throwables reach FensaTix
                            // through the outer catch.
                            ReportUtils.logDebug("Facebook-publish", e)
                        }
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(AppExecutors, t)
                    }
                }
            }

            PREFS_WRITE -> {
                val key = first as String
                val value = second as String
                if (!FensaTix.isCrashing(PrefsStore::class.java)) {
                    try {
                        // PrefsStore is initialized on first use, before the write.
                        if (!PrefsStore.initialized.get()) {
                            PrefsStore.initialize()
                        }
                        PrefsStore.sharedPreferences.edit().putString(key, value).apply()
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(PrefsStore::class.java, t)
                    }
                }
            }

            RETRY_EVENTS -> {
                val code = first as Int?
                // List<Nothing> fits any element type of pendingEvents()
                val processedEvents = second as List<Nothing>
                // A null code can still retry if retryCodes contains null.
                if (code !in EventBuffer.successCodes && code in EventBuffer.retryCodes) {
                    // After five retries the whole buffer is dropped and counting starts over.
                    if (EventBuffer.retryCount >= 5) {
                        EventBuffer.pendingEvents().clear()
                        EventBuffer.retryCount = 0
                    } else {
                        // Re-queued at the front, so these events stay ahead of newer ones.
                        EventBuffer.pendingEvents().addAll(0, processedEvents)
                        EventBuffer.retryCount++
                    }
                }
            }

            SCHEDULE_INDEXING -> {
                val cls = first as SearchIndexer
                val task = second as TimerTask
                if (!FensaTix.isCrashing(SearchIndexer::class.java)) {
                    try {
                        try {
                            // Only one indexing timer per SearchIndexer; the previous one is
                            // stopped first.
                            cls.indexingTimer?.cancel()
                            cls.lastIndexed = null
                            val timer = Timer()
                            // Runs at once, then every 1000 ms on the new timer's thread.
                            // Scheduling a TimerTask that was already scheduled or cancelled
                            // throws IllegalStateException, which is logged below.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            cls.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(SearchIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(SearchIndexer::class.java, t)
                    }
                }
            }

            LOGIN_TOOLTIP -> {
                val button = first as LoginButton
                val settings = second as ReportSettings?
                if (!FensaTix.isCrashing(button) && settings != null) {
                    try {
                        // The tooltip shows only while the button is visible.
                        if (settings.toolTipEnabled && button.visibility == View.VISIBLE) {
                            button.g(settings.toolTipText)
                        }
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(button, t)
                    }
                }
            }

            DRM_REMOVE ->
                with(first as DrmSessionEventListener.EventDispatcher) {
                    (second as DrmSessionEventListener).onDrmKeysRemoved(windowIndex, mediaPeriodId)
                }

            NETWORK_TYPE_NOTIFY ->
                with(first as NetworkTypeObserver) {
                    // Only the read holds the lock; the listener is called outside it.
                    val type = synchronized(networkTypeLock) { networkType }
                    (second as NetworkTypeObserver.Listener).onNetworkTypeChanged(type)
                }

            SIZE_REPLAY ->
                with(first as VideoRendererEventListener.EventDispatcher) {
                    // Throws NullPointerException if no listener is set.
                    listener!!.onVideoSizeChanged(second as VideoSize)
                }

            // Runs the task under the supplied thread name, then restores the old name.
            THREAD_TRAMPOLINE -> {
                val body = first as Supplier<*>
                val worker = second as Runnable
                // The old name is captured before the rename so the finally block can restore it.
                val snapshot = Thread.currentThread()
                val previousName = snapshot.name
                val bodyApplied = Callables.trySetName(body.get() as String, snapshot)
                try {
                    worker.run()
                } finally {
                    // Restores only if the rename took effect, even when the worker throws.
                    if (bodyApplied) Callables.trySetName(previousName, snapshot)
                }
            }

            else -> (first as CastStateListener?)?.let { stateListener ->
                val button = second as MediaRouteButton
                CastButtonFactory.setUpMediaRouteButton(BaseApplication.appContext, button)
                // A null cast context leaves the button with only its default setup.
                if (BaseApplication.instance.appPreferences != null && CastHelper.getCastContext() != null) {
                    val context = CastHelper.getCastContext()
                    if (context != null) {
                        // The button is hidden when no cast device is available.
                        button.setVisibility(
                            if (context.castState == CastState.NO_DEVICES) View.GONE else View.VISIBLE,
                        )
                        context.addCastStateListener(BindingAdapters.CastButtonListener(button, stateListener))
                    }
                }
            }
        }
    }

    /**
     * Any other kind value, including those above 9, falls to the cast-button branch.
     */
    companion object {
        private const val AD_BREAKS = 0
        private const val ATTRIBUTION = 1
        private const val PREFS_WRITE = 2
        private const val RETRY_EVENTS = 3
        private const val SCHEDULE_INDEXING = 4
        private const val LOGIN_TOOLTIP = 5
        private const val DRM_REMOVE = 6
        private const val NETWORK_TYPE_NOTIFY = 7
        private const val SIZE_REPLAY = 8
        private const val THREAD_TRAMPOLINE = 9
    }

}
