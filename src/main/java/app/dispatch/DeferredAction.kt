/*
 * Runs one of ten numbered deferred actions when a thread or executor calls this Runnable, or sets
 * up a cast button for any other number. The constructor fixes kind and two untyped arguments. run
 * casts them to what the chosen branch needs, so a mismatched pair fails with a ClassCastException
 * at run time. Several branches reach private fields and methods of library classes through the
 * peek, poke and trySetName helpers in the companion. Four branches first ask CrashShieldHandler
 * whether their target is marked as crashing, skip all work if so, and hand any Throwable back to
 * it.
 */
package app.dispatch

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.internal.AppEventsLoggerUtility
import app.velvalix.AppExecutors
import com.facebook.LoggingBehavior
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import app.cast.CastHelper
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Logger
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.UserDataStore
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
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred actions, chosen by [kind], on its two arguments.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 9 map to the companion constants; every other value falls through to the else
        // branch.
        when (kind) {
            // The Pair is passed to the callback unchanged, as first the Float and then the map of
            // lists.
            AD_BREAKS ->
                (first as VmapCallback<Pair<Float, Map<Float, MutableList<String>>>>).onSuccess(second as Pair<Float, Map<Float, MutableList<String>>>)

            ATTRIBUTION -> {
                val context = first as Context
                val appId = second as String
                // When AppExecutors is flagged as crashing, the whole install ping is skipped
                // without sending or logging.
                if (!CrashShieldHandler.isObjectCrashing(AppExecutors)) {
                    try {
                        try {
                            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                            val preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is per app id, so appId "123" stores its timestamp under
                            // "ping123".
                            val pingKey = "ping$appId"
                            // A stored value of 0, which is also the default for a missing key,
                            // means no ping has been recorded yet.
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val publishParams = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AppEventsLogger.getAnonymousAppDeviceGUID(context),
                                    AppExecutors.isEventUsageLimited(context),
                                    context,
                                )
                            } catch (e: JSONException) {
                                // Wrapping the JSONException lets the inner catch log it like any
                                // other Exception.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            // For appId "123" the Graph path is "123/activities".
                            val publishPath = String.format("%s/activities", appId)
                            // The request is built on every run, but && sends it through
                            // executeAndWait only while lastPing is 0.
                            val request = GraphRequest.newPostRequest(null, publishPath, publishParams, null)
                            // only the first successful ping is recorded
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                // apply saves the timestamp without blocking, so later runs see a
                                // nonzero value and send nothing.
                                editor.apply()
                                Logger.log(LoggingBehavior.APP_EVENTS, AppExecutors.TAG, "MOBILE_APP_INSTALL has been logged")
                            }
                        } catch (e: Exception) {
                            // Exceptions are only logged; other Throwables reach CrashShieldHandler
                            // through the outer catch.
                            Utility.logd("Facebook-publish", e)
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, AppExecutors)
                    }
                }
            }

            PREFS_WRITE -> {
                val key = first as String
                val value = second as String
                // Skipped entirely while UserDataStore is flagged as crashing; the key is then not
                // written.
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // UserDataStore is initialized on first use, before the write.
                        if (!(UserDataStore.peek("initialized") as AtomicBoolean).get()) {
                            // The private initAndWait is called reflectively on the UserDataStore
                            // object, which fills its sharedPreferences field used on the next
                            // line.
                            UserDataStore.javaClass.getDeclaredMethod("initAndWait").apply { isAccessible = true }.invoke(UserDataStore)
                        }
                        (UserDataStore.peek("sharedPreferences") as SharedPreferences).edit().putString(key, value).apply()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, UserDataStore::class.java)
                    }
                }
            }

            RETRY_EVENTS -> {
                // code is nullable; it is compared by set membership, so a null code retries only
                // if the sets contain null.
                val code = first as Int?
                // List<Nothing> fits any element type of the pending events list
                val processedEvents = second as List<Nothing>
                val buffer = AppEventsConversionsAPITransformerWebRequests
                // Events are retried only when the code is not acceptable and is also listed as
                // retryable; any other code leaves the buffer untouched.
                if (code !in buffer.peek("ACCEPTABLE_HTTP_RESPONSE") as Set<Int?> && code in buffer.peek("RETRY_EVENTS_HTTP_RESPONSE") as Set<Int?>) {
                    val pendingEvents = buffer.peek("transformedEvents") as MutableList<Any?>
                    val retryCount = buffer.peek("currentRetryCount") as Int
                    // With retryCount 5 the pending events are dropped and the count resets to 0;
                    // with retryCount 2 the events are requeued and it becomes 3.
                    if (retryCount >= 5) {
                        pendingEvents.clear()
                        buffer.poke("currentRetryCount", 0)
                    } else {
                        // Index 0 puts the retried events ahead of anything queued after them.
                        pendingEvents.addAll(0, processedEvents)
                        buffer.poke("currentRetryCount", retryCount + 1)
                    }
                }
            }

            SCHEDULE_INDEXING -> {
                val cls = first as ViewIndexer
                val task = second as TimerTask
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        try {
                            // Only one indexing timer per ViewIndexer; the previous one is
                            // stopped first.
                            (cls.peek("indexingTimer") as Timer?)?.cancel()
                            // Clearing previousDigest means the new timer's first tick has no
                            // earlier digest to compare against.
                            cls.poke("previousDigest", null)
                            val timer = Timer()
                            // The task runs at once, then every 1000 ms until the timer is
                            // cancelled by a later run.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            cls.poke("indexingTimer", timer)
                        } catch (e: Exception) {
                            Log.e(ViewIndexer::class.java.canonicalName, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ViewIndexer::class.java)
                    }
                }
            }

            LOGIN_TOOLTIP -> {
                val button = first as LoginButton
                val settings = second as FetchedAppSettings?
                if (!CrashShieldHandler.isObjectCrashing(button) && settings != null) {
                    try {
                        if (settings.nuxEnabled && button.visibility == View.VISIBLE) {
                            // The private displayToolTip is called reflectively with the fetched
                            // nuxContent as its text.
                            LoginButton::class.java.getDeclaredMethod("displayToolTip", String::class.java).apply { isAccessible = true }.invoke(button, settings.nuxContent)
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, button)
                    }
                }
            }

            // The dispatcher's windowIndex and mediaPeriodId are passed straight to the given
            // listener.
            DRM_REMOVE ->
                with(first as DrmSessionEventListener.EventDispatcher) {
                    (second as DrmSessionEventListener).onDrmKeysRemoved(windowIndex, mediaPeriodId)
                }

            NETWORK_TYPE_NOTIFY ->
                with(first as NetworkTypeObserver) {
                    // Only the read (getNetworkType) holds the lock; the listener is called outside it.
                    val type = networkType
                    (second as NetworkTypeObserver.Listener).onNetworkTypeChanged(type)
                }

            SIZE_REPLAY ->
                with(first as VideoRendererEventListener.EventDispatcher) {
                    (peek("listener") as VideoRendererEventListener?)!!.onVideoSizeChanged(second as VideoSize)
                }

            // Runs the task under the supplied thread name, then restores the old name.
            THREAD_TRAMPOLINE -> {
                val body = first as Supplier<*>
                val worker = second as Runnable
                val snapshot = Thread.currentThread()
                val previousName = snapshot.name
                // trySetName reports whether the rename took effect; the old name is restored only
                // then.
                val bodyApplied = trySetName.invoke(null, body.get() as String, snapshot) as Boolean
                // finally restores the name even when worker.run throws.
                try {
                    worker.run()
                } finally {
                    if (bodyApplied) trySetName.invoke(null, previousName, snapshot)
                }
            }

            else -> (first as CastStateListener?)?.let { stateListener ->
                val button = second as MediaRouteButton
                // The button is bound to the media router before the cast context is checked, so
                // it is set up even when no context exists.
                CastButtonFactory.setUpMediaRouteButton(BaseApplication.appContext, button)
                if (BaseApplication.instance.appPreferences != null && CastHelper.getCastContext() != null) {
                    val context = CastHelper.getCastContext()
                    if (context != null) {
                        // CastState.NO_DEVICES_AVAILABLE hides the button with GONE; every other
                        // state shows it.
                        button.setVisibility(
                            if (context.castState == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE,
                        )
                        // Each run registers another listener on the cast context, wrapping this
                        // button and the supplied stateListener.
                        context.addCastStateListener(bindingadapters.CastButtonListener(button, stateListener))
                    }
                }
            }
        }
    }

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

        // Reflective access to the library members these branches read and write that have no public accessor.
        private val trySetName = Callables::class.java.getDeclaredMethod("trySetName", String::class.java, Thread::class.java).apply { isAccessible = true }
        /**
         * getDeclaredField only finds fields declared on the receiver's own runtime class, so an
         * inherited field throws NoSuchFieldException.
         */
        private fun Any.peek(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        /**
         * Writes bypass private access and final checks the same way peek reads; value null clears
         * a reference field.
         */
        private fun Any.poke(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
    }

}
